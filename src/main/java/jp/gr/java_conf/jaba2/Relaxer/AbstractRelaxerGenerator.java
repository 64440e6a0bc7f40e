/*
 * Base for Relaxer code generators: it turns schema names into Java class, variable and property
 * names and loads utility source from resources. setup must run first, because it stores the model
 * as rModel_. Every naming, utility and file-name helper except _makePropertyName reads rModel_,
 * and the file-name helpers simply forward to it. The model's Java-style option decides whether
 * underscores in class and variable names are folded into camel case.
 */
package jp.gr.java_conf.jaba2.Relaxer;

import java.io.IOException;

import jp.gr.java_conf.jaba2.Relaxer.java.UCoder;
import jp.gr.java_conf.jaba2.io.UIO;
import jp.gr.java_conf.jaba2.j2fw.generator.AbstractGenerator;
import jp.gr.java_conf.jaba2.j2fw.generator.GeneratorModel;
import jp.gr.java_conf.jaba2.text.UString;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EModule;

public abstract class AbstractRelaxerGenerator extends AbstractGenerator
{
    protected RelaxerModel         rModel_;

    /********************************************************************
    *
    *   Helper
    *
    */
    public void setup(GeneratorModel model) {
        super.setup(model);
        // The cast throws ClassCastException when the model is not a RelaxerModel.
        rModel_ = (RelaxerModel)model;      // 論理名は rModel_!
    }

    /**
     * UString.makeClassName maps "ejb-jar" to "Ejb_jar"; with Java-style names on,
     * _makeJavaStyleName then gives "EjbJar".
     */
    protected final String _makeClassName(String instr) {
        instr = UString.makeClassName(instr);
        if (rModel_.isJavaStyleName()) {
            return _makeJavaStyleName(instr);
        }
        return instr;
    }

    /**
     * Only '-', ':' and '.' become '_', so "xml:lang" gives "xml_lang"; the Java-style option is
     * not applied here.
     */
    protected final String _makePropertyName(String instr) {
        char[] chars = instr.toCharArray();
        if (chars.length == 0) {
            return instr;
        }
        for (int ii = 0; ii < chars.length; ii++) {
            char cc = chars[ii];
            if (cc == '-' || cc == ':' || cc == '.') {
                chars[ii] = '_';
            }
        }
        return new String(chars);
    }

    protected final String _makeVariableName(String instr) {
        instr = UString.makeVariableName(instr);
        if (rModel_.isJavaStyleName()) {
            return _makeJavaStyleName(instr);
        }
        return instr;
    }

    /**
     * Drops every underscore and upper-cases the character after a run of them, so "foo__bar_baz"
     * gives "fooBarBaz", a leading "_x" gives "X" and a trailing underscore just disappears.
     */
    protected final String _makeJavaStyleName(String instr) {
        if (instr.indexOf('_') == -1) {
            return instr;
        }
        StringBuffer  sb = new StringBuffer();
        int size        = instr.length();
        boolean bAfterUnderscore = false;

        for (int ii = 0; ii < size; ii++) {
            int cc = instr.charAt(ii);
            if (cc == '_') {
                bAfterUnderscore = true;
            } else {
                if (bAfterUnderscore) {
                    sb.append(Character.toUpperCase((char)cc));
                } else {
                    sb.append((char)cc);
                }
                bAfterUnderscore = false;
            }
        }
        return new String(sb);
    }


    // ユーティリティファイルが必要なとき作って返す
    protected final String _getUtilCode(String name) {
        String rr = null;
        try {
            // Returns the resource text unchanged when no library package is set, with a package
            // added by UCoder.addPackage otherwise, and null if reading fails.
            rr = UIO.resource2String(name, this);
            String pkg = rModel_.getLibraryPackageName();
            if (pkg == null) {
                return rr;
            }
            rr = UCoder.addPackage(rr, pkg);
        } catch (IOException e) {
            return null;
        }
        return rr;
    }

    protected final String _getUtilCode(String name, EModule eModule) {
        String rr = null;
        try {
            rr = UIO.resource2String(name, this);
            // The package comes from the given module here, so each module can get its own library
            // package.
            String pkg = rModel_.getLibraryPackageName(eModule);
            if (pkg == null) {
                return rr;
            }
            rr = UCoder.addPackage(rr, pkg);
        } catch (IOException e) {
            return null;
        }
        return rr;
    }

    public final String makePackagedFileName(String name) {
        return rModel_.makePackagedFileName(name);
    }

    // Packageを考慮したUtilクラスのファイル名を作る
    public String makePackagedLibraryFileName(String name) {
        return rModel_.makePackagedLibraryFileName(name);
    }

    public String makePackagedLibraryFileName(String name, EModule eModule) {
        return rModel_.makePackagedLibraryFileName(name, eModule);
    }

    public final String makePackagedProviderFileName(String name) {
        return rModel_.makePackagedProviderFileName(name);
    }

}
