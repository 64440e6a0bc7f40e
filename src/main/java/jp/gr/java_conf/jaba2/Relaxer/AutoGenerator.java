/*
 * Generator registered under the ID "auto" with the display name "Auto Generator". It supplies
 * only this identification, since generate always throws UnsupportedOperationException.
 */
package jp.gr.java_conf.jaba2.Relaxer;

import jp.gr.java_conf.jaba2.j2fw.generator.AbstractGenerator;
import jp.gr.java_conf.jaba2.j2fw.generator.GeneratorResult;
import jp.gr.java_conf.jaba2.j2fw.generator.IGeneratorParameter;

public class AutoGenerator extends AbstractGenerator
{
    /********************************************************************
    *
    *   Constructor
    *
    */
    public AutoGenerator() {
        super();
    }

    /********************************************************************
    *
    *   Parameter
    *
    */
    @Override
    public String getID() {             // generatorID
        return "auto";
    }
    @Override
    public String getName() {           // generatorName
        return "Auto Generator";
    }

    @Override
    public GeneratorResult generate(IGeneratorParameter parm) {
        // Callers that pick this generator by ID must not run it; any call here fails at once.
        throw new UnsupportedOperationException();
    }
}
