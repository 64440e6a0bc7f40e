package jp.gr.java_conf.jaba2.Relaxer.java.decorator.interpreter.rConfig;

/**
 * The item types that a define's mixed content can hold. Each one reads itself from an RStack and
 * writes itself into a DOM node or into text.
 */
public interface IGDefineMixed {

        //
        //	dump(write in DOM's Node)
        //
        void makeElement(org.w3c.dom.Node parent);

        //
        //	dump(write in text)
        //
        void makeTextElement(StringBuffer buffer);

        //
        //	dump(print in text)
        //
        void makeTextElement(java.io.PrintWriter buffer);

        //
        //	parse(RStack)
        //
         void setup(jp.gr.java_conf.jaba2.Relaxer.java.decorator.interpreter.rConfig.RStack stack);

}
