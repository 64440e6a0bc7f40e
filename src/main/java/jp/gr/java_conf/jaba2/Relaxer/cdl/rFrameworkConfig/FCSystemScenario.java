/*
 * Maps a "scenario" XML element carrying "name" and "system" attributes to a Java object and back.
 * Input can come from a DOM node, a stack of elements, or a source that UJAXP.getDocument parses
 * first, such as a file, URI, URL, stream or reader. The DOM-based and stack-based setup methods
 * all end in init, which reads the two attributes into the fields. Output goes either to a DOM
 * tree through makeElement and makeDocument or to text through the makeTextElement overloads. Both
 * output paths leave out an attribute whose field is null. The static isMatch methods test whether
 * an element has this shape before an instance is built from it.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rFrameworkConfig;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Implements IFCScenarioChoice, so an instance can be used wherever that interface type is
 * expected.
 */
public class FCSystemScenario
             implements Serializable, Cloneable, IFCScenarioChoice {


      /**
       * Value of the "name" attribute; null means the attribute is left out of both DOM and text
       * output.
       */
      private String name_;

      /**
       * Value of the "system" attribute; null means the attribute is left out of both DOM and text
       * output.
       */
      private String system_;


    /**
     * Starts both fields as empty strings, not null, so a fresh instance still writes name="" and
     * system="" when serialized.
     */
    public FCSystemScenario() {
        this.name_ = "";
        this.system_ = "";
    }

      public FCSystemScenario(FCSystemScenario source) {
          setup(source);
      }

      public FCSystemScenario(RStack relaxerStack) {
          setup(relaxerStack);
      }

      public FCSystemScenario(Document source) {
          setup(source.getDocumentElement());
      }

      public FCSystemScenario(Element source) {
          setup(source);
      }

      public FCSystemScenario(File source)
               throws IOException, SAXException, ParserConfigurationException {
          setup(source);
      }

      public FCSystemScenario(String uri)
               throws IOException, SAXException, ParserConfigurationException {
          setup(uri);
      }

      public FCSystemScenario(URL url)
               throws IOException, SAXException, ParserConfigurationException {
          setup(url);
      }

      public FCSystemScenario(InputStream in)
               throws IOException, SAXException, ParserConfigurationException {
          setup(in);
      }

      public FCSystemScenario(InputSource in)
               throws IOException, SAXException, ParserConfigurationException {
          setup(in);
      }

      public FCSystemScenario(Reader in)
               throws IOException, SAXException, ParserConfigurationException {
          setup(in);
      }


      /**
       * Copies field by field through the getters and setters; sharing the String references is
       * harmless because strings are immutable.
       */
      public void setup(FCSystemScenario source) {
                      this.setName(source.getName());
                      this.setSystem(source.getSystem());
              }

      public void setup(Document source) {
          setup(source.getDocumentElement());
      }

      public void setup(Element source) {
          init (source);
      }

      /**
       * Calls popElement, so the element is taken off the caller's stack, whereas isMatch(RStack)
       * only peeks.
       */
      public void setup(RStack relaxerStack) {
          Element source = relaxerStack.popElement();
          init(source);
      }

      /**
       * Overwrites each field with whatever URelaxer.getAttributePropertyAsString returns for its
       * attribute, so no earlier value survives a setup.
       */
      private void init(Element source) {
          RStack relaxerStack = new RStack(source);
                      this.name_ = URelaxer.getAttributePropertyAsString (source, "name");
                      this.system_ = URelaxer.getAttributePropertyAsString (source, "system");
              }


      /**
       * Builds the copy through the copy constructor instead of Object.clone, so no
       * CloneNotSupportedException can arise.
       */
      public Object clone() {
          return new FCSystemScenario(this);
      }

  	/**
  	 * When node is a Document, the new element is appended to it directly and becomes its root.
  	 * For any other node, the node's owner document creates the element and the element is
  	 * appended as the node's child. Only non-null fields become attributes, and the element gets
  	 * no children.
  	 */
  	public void makeElement(Node node) {
          Document document;
          if (node instanceof Document) {
              document = (Document)node;
          } else {
              document = node.getOwnerDocument();
          }
          Element element = document.createElement("scenario");
                      if (this.name_ != null) {
                          URelaxer.setAttributePropertyByString( element, "name", this.name_);
                      }
                      if (this.system_ != null) {
                          URelaxer.setAttributePropertyByString( element, "system", this.system_);
                      }
          node.appendChild(element);
      }

      public void setup(File file)
               throws IOException, SAXException, ParserConfigurationException {
          // Converts the file with File.toURL so that file input shares the URL parsing path.
          setup(file.toURL());
      }

      public void setup(String uri)
               throws IOException, SAXException, ParserConfigurationException {
          // Parses the input, then passes the resulting document to setup(Document), which reads
          // its root element.
          Document source = UJAXP.getDocument (uri, 0);
          setup(source);
      }

      public void setup(URL url)
               throws java.io.IOException, SAXException, ParserConfigurationException {
          Document source = UJAXP.getDocument (url, 0);
          setup(source);
      }

      public void setup(InputStream in)
               throws java.io.IOException, SAXException, ParserConfigurationException {
          Document source = UJAXP.getDocument (in, 0);
          setup(source);
      }

      public void setup(InputSource in)
               throws java.io.IOException, SAXException, ParserConfigurationException {
          Document source = UJAXP.getDocument (in, 0);
          setup(source);
      }

      public void setup(Reader in)
               throws java.io.IOException, SAXException, ParserConfigurationException {
          Document source = UJAXP.getDocument (in, 0);
          setup(source);
      }

      /**
       * Creates an empty document and lets makeElement add the scenario element as its root.
       */
      public Document makeDocument() throws ParserConfigurationException {
          Document document = UJAXP.makeDocument();
          makeElement(document);
          return document;
      }


  	public final String getName() {
              return this.name_;
          }

  	public final void setName(String name) {
              this.name_ = name;
          }

  	public final String getSystem() {
              return this.system_;
          }

  	public final void setSystem(String system) {
              this.system_ = system;
          }

    public String makeTextDocument() {
        StringBuffer buf = new StringBuffer();
        makeTextElement (buf);
        return new String(buf);
    }

    /**
     * Writes an explicit end tag rather than a self-closing one. Each value passes through
     * URelaxer.getString and escapeAttrQuot before it goes between double quotes. For example,
     * name "a" with a null system yields <scenario name="a"></scenario>.
     */
    public void makeTextElement(StringBuffer buf) {
    	buf.append("<");
    	buf.append("scenario");
                if (this.name_ != null) {
                    buf.append(" name=\"");
                    buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getName())));
                    buf.append("\"");
                }
                if (this.system_ != null) {
                    buf.append(" system=\"");
                    buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSystem())));
                    buf.append("\"");
                }
    	buf.append(">");
    	buf.append("</");
    	buf.append("scenario");
    	buf.append(">");
    }

    /**
     * Produces the same text as the StringBuffer overload; any IOException from the writer
     * propagates to the caller.
     */
    public void makeTextElement(Writer buf) throws IOException {
    	buf.write("<");
    	buf.write("scenario");
                if (this.name_ != null) {
                    buf.write(" name=\"");
                    buf.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getName())));
                    buf.write("\"");
                }
                if (this.system_ != null) {
                    buf.write(" system=\"");
                    buf.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSystem())));
                    buf.write("\"");
                }
    	buf.write(">");
    	buf.write("</");
    	buf.write("scenario");
    	buf.write(">");
    }

    /**
     * PrintWriter methods do not throw IOException, so a failed write shows only through the
     * writer's checkError.
     */
    public void makeTextElement(PrintWriter buf) {
    	buf.print("<");
    	buf.print("scenario");
                if (this.name_ != null) {
                    buf.print(" name=\"");
                    buf.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getName())));
                    buf.print("\"");
                }
                if (this.system_ != null) {
                    buf.print(" system=\"");
                    buf.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSystem())));
                    buf.print("\"");
                }
    	buf.print(">");
    	buf.print("</");
    	buf.print("scenario");
    	buf.print(">");
    }

    public void makeTextAttribute(StringBuffer buf) {
    }

    public void makeTextAttribute(Writer buf) throws IOException {
    }

    public void makeTextAttribute(PrintWriter buf) {
    }

  	public String getNameAsString() {
        return URelaxer.getString(this.getName());
    }

  	public String getSystemAsString() {
        return URelaxer.getString(this.getSystem());
    }

    /**
     * Stores the argument unchanged; no parsing or conversion takes place.
     */
    public void setNameByString (String arg) { 
        this.setName(arg);
    }

    public void setSystemByString (String arg) { 
        this.setSystem(arg);
    }

    /**
     * If building the text throws any exception, it falls back to Object.toString.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
        }
        return super.toString();
    }

      /**
       * Accepts only an element that URelaxer.isTargetElement treats as "scenario" and that has
       * both "name" and "system" as checked by hasAttributeHungry. The checks run on a stack
       * created just for this call, and afterwards isEmptyElement must also hold. A missing
       * attribute returns false at once.
       */
      public static boolean isMatch(Element element) {
          if (! URelaxer.isTargetElement(element, "scenario")) return false;
          RStack relaxerStack = new RStack(element);
          boolean $match$ = false;
          if (! URelaxer.hasAttributeHungry(relaxerStack, "name")) return false;
          $match$ = true;
          if (! URelaxer.hasAttributeHungry(relaxerStack, "system")) return false;
          $match$ = true;
          if (! relaxerStack.isEmptyElement()) return false;
          return true;
      }

      /**
       * Looks at the top element with peekElement rather than popElement; a null top returns
       * false.
       */
      public static boolean isMatch(RStack relaxerStack) {
          Element element = relaxerStack.peekElement();
          if (element == null) return false;
          return isMatch (element);
      }

      /**
       * Calls popElement only after the top element matches; a null top or a non-match returns
       * false without popping.
       */
      public static boolean isMatchHungry(RStack relaxerStack) {
          Element element = relaxerStack.peekElement();
          if (element == null) return false;
          if (isMatch (element)) {
              relaxerStack.popElement ();
              return true;
          }
          return false;
      }

  }
