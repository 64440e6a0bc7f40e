/*
 * Builds a one-method class in an LJModel and checks the source that ULJModel.getCode prints for
 * it, including the package line, class comment and method indentation.
 */
package jp.gr.java_conf.jaba2.jmodel.lang;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ULJModelTest {
    @Test
    public void leadingAtSignsIndentTheBodyLines() {
        LJModel model = new LJModel();
        LJClass sample = new LJClass("Sample", 3);
        model.addClass("p", sample);
        LJMethod method = new LJMethod("fill", 3, model.getType("void"),
                                       new LJArgument("values", model.getType("int[]")));
        // Each leading @ adds four spaces to the body's base indent of eight, so "@for" lands at
        // 12 spaces and "@@values" at 16.
        method.setImplementation("if (values.length > 0) {\n@for (int i = 0;i < 2;i++) {\n"
                                 + "@@values[i] = i;\n@}\n}\nreturn;");
        sample.addMethod(method);
        assertEquals("package p;\n\n/**\n * <b>Sample</b>\n *\n */\npublic class Sample {\n\n"
                     + "    public void fill(int[] values) {\n"
                     + "        if (values.length > 0) {\n"
                     + "            for (int i = 0;i < 2;i++) {\n"
                     + "                values[i] = i;\n"
                     + "            }\n"
                     + "        }\n"
                     + "        return;\n"
                     + "    }\n}\n", ULJModel.getCode(sample));
    }
}
