/*
 * Imports a RELAX or RELAX NG schema file into the Relaxer model. It accepts files by suffix and
 * validates them with the model's processor. It then builds the cooked model and, from it, the
 * expanded model, storing both in the model.
 */
package jp.gr.java_conf.jaba2.Relaxer;

import java.io.IOException;
import java.net.URL;

import jp.gr.java_conf.jaba2.j2fw.translator.AbstractImporter;
import jp.gr.java_conf.jaba2.text.UString;
import jp.gr.java_conf.jaba2.xml.relax.URelax;
import jp.gr.java_conf.jaba2.xml.relax.cooked.CRelax;
import jp.gr.java_conf.jaba2.xml.relax.expanded.ERelax;
import jp.gr.java_conf.jaba2.xml.relax.expanded.UERule;

public class RelaxImporter extends AbstractImporter
{
    /********************************************************************
    *
    *   Parameter
    *
    */
    @Override
    public String getID() {             // importerID
        return "relax";
    }
    @Override
    public String getName() {           // importerName
        return "Relax Importer";
    }

    public boolean canImport(URL location)
    {
        String ss = UString.getSuffix(location.toExternalForm());
        // A location without a suffix gives null and is rejected; the comparison is
        // case-sensitive, so "a.RNG" is not accepted.
        if("rlx".equals(ss) || "rxm".equals(ss) || "rxg".equals(ss) ||
                    "rng".equals(ss) ||"ror".equals(ss) ) {
            return true;
        } else {
            return false;
        }
    }

    public void importSource(URL location) throws IOException
    {
        RelaxerModel model = (RelaxerModel)model_;

        // With -verify the model's processor checks the file against its schema first.
        model.getXMLProcessor().parseValidDocument(location);

        // CModelを生成・保存
        CRelax cModel = URelax.buildCModel(location, model.getBaseURI());
        // The expanded model is built from this cooked model, so the two steps must stay in this
        // order.
        model.setCModel(cModel);

        // EModelを生成・保存
        ERelax eModel = UERule.buildModel(cModel);
        model.setEModel(eModel);
    }

}
