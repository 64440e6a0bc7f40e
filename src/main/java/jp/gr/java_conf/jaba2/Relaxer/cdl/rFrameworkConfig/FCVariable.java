/*
 * Maps a "variable" XML element with "name", "java.class" and "value" attributes to a Java object
 * and back. Input can come from a DOM node, a stack of elements, or a source that
 * UJAXP.getDocument parses first; the DOM-based and stack-based setup methods end in init, which
 * reads all three attributes. Output goes to a DOM tree through makeElement and makeDocument, or
 * to text through the makeTextElement overloads. Both output paths skip any attribute whose field
 * is null. The static isMatch methods require "name" and "java.class" but do not check "value", so
 * an element without a value still matches.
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

public class FCVariable
             implements Serializable, Cloneable {


      /**
       * Value of the "name" attribute; null means the attribute is left out on output.
       */
      private String name_;

      /**
       * Held under the XML attribute name "java.class"; every read and write in this class uses
       * that exact spelling.
       */
      private String javaClass_;

      /**
       * Value of the "value" attribute; isMatch does not require it, and it stays null after
       * default construction.
       */
      private String value_;


    /**
     * Sets name_ and javaClass_ to empty strings but leaves value_ null. A default instance
     * therefore prints as <variable name="" java.class=""></variable>, with no value attribute.
     */
    public FCVariable() {
        this.name_ = "";
        this.javaClass_ = "";
    }

      public FCVariable(FCVariable source) {
          setup(source);
      }

      public FCVariable(RStack relaxerStack) {
          setup(relaxerStack);
      }

      public FCVariable(Document source) {
          setup(source.getDocumentElement());
      }

      public FCVariable(Element source) {
          setup(source);
      }

      public FCVariable(File source)
               throws IOException, SAXException, ParserConfigurationException {
          setup(source);
      }

      public FCVariable(String uri)
               throws IOException, SAXException, ParserConfigurationException {
          setup(uri);
      }

      public FCVariable(URL url)
               throws IOException, SAXException, ParserConfigurationException {
          setup(url);
      }

      public FCVariable(InputStream in)
               throws IOException, SAXException, ParserConfigurationException {
          setup(in);
      }

      public FCVariable(InputSource in)
               throws IOException, SAXException, ParserConfigurationException {
          setup(in);
      }

      public FCVariable(Reader in)
               throws IOException, SAXException, ParserConfigurationException {
          setup(in);
      }


      /**
       * Copies all three fields through the getters and setters; shared String references cannot
       * change underneath either copy because strings are immutable.
       */
      public void setup(FCVariable source) {
                      this.setName(source.getName());
                      this.setJavaClass(source.getJavaClass());
                      this.setValue(source.getValue());
              }

      public void setup(Document source) {
          setup(source.getDocumentElement());
      }

      public void setup(Element source) {
          init (source);
      }

      /**
       * Calls popElement, so the element is removed from the caller's stack before init reads it.
       */
      public void setup(RStack relaxerStack) {
          Element source = relaxerStack.popElement();
          init(source);
      }

      /**
       * Overwrites all three fields from the element's attributes via
       * URelaxer.getAttributePropertyAsString, including value, even when the element lacks that
       * attribute.
       */
      private void init(Element source) {
          RStack relaxerStack = new RStack(source);
                      this.name_ = URelaxer.getAttributePropertyAsString (source, "name");
                      this.javaClass_ = URelaxer.getAttributePropertyAsString (source, "java.class");
                      this.value_ = URelaxer.getAttributePropertyAsString (source, "value");
              }


      /**
       * Copies through the copy constructor rather than Object.clone, so no
       * CloneNotSupportedException is possible.
       */
      public Object clone() {
          return new FCVariable(this);
      }

  	/**
  	 * When node is a Document, the element is appended to it directly and becomes its root.
  	 * Otherwise the node's owner document creates the element, which is appended as the node's
  	 * child. Each non-null field becomes one attribute, in the order name, java.class, value.
  	 */
  	public void makeElement(Node node) {
          Document document;
          if (node instanceof Document) {
              document = (Document)node;
          } else {
              document = node.getOwnerDocument();
          }
          Element element = document.createElement("variable");
                      if (this.name_ != null) {
                          URelaxer.setAttributePropertyByString( element, "name", this.name_);
                      }
                      if (this.javaClass_ != null) {
                          URelaxer.setAttributePropertyByString( element, "java.class", this.javaClass_);
                      }
                      if (this.value_ != null) {
                          URelaxer.setAttributePropertyByString( element, "value", this.value_);
                      }
          node.appendChild(element);
      }

      public void setup(File file)
               throws IOException, SAXException, ParserConfigurationException {
          // Converts the file to a URL so that file input follows the same parse path as
          // setup(URL).
          setup(file.toURL());
      }

      public void setup(String uri)
               throws IOException, SAXException, ParserConfigurationException {
          // Parses the input with UJAXP.getDocument and reads the root element of the result
          // through setup(Document).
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
       * Builds a new empty document and makes the variable element its root through makeElement.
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

  	public final String getJavaClass() {
              return this.javaClass_;
          }

  	public final void setJavaClass(String javaClass) {
              this.javaClass_ = javaClass;
          }

  	public final String getValue() {
              return this.value_;
          }

  	public final void setValue(String value) {
              this.value_ = value;
          }

    public String makeTextDocument() {
        StringBuffer buf = new StringBuffer();
        makeTextElement (buf);
        return new String(buf);
    }

    /**
     * Writes attributes in the order name, java.class, value, then an explicit end tag. Each value
     * is passed through URelaxer.getString and then escapeAttrQuot, since it is placed inside
     * double quotes. For example, name "x", java.class "C" and a null value give <variable
     * name="x" java.class="C"></variable>.
     */
    public void makeTextElement(StringBuffer buf) {
    	buf.append("<");
    	buf.append("variable");
                if (this.name_ != null) {
                    buf.append(" name=\"");
                    buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getName())));
                    buf.append("\"");
                }
                if (this.javaClass_ != null) {
                    buf.append(" java.class=\"");
                    buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getJavaClass())));
                    buf.append("\"");
                }
                if (this.value_ != null) {
                    buf.append(" value=\"");
                    buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getValue())));
                    buf.append("\"");
                }
    	buf.append(">");
    	buf.append("</");
    	buf.append("variable");
    	buf.append(">");
    }

    /**
     * Produces the same text as the StringBuffer overload; an IOException from the writer is not
     * caught and reaches the caller.
     */
    public void makeTextElement(Writer buf) throws IOException {
    	buf.write("<");
    	buf.write("variable");
                if (this.name_ != null) {
                    buf.write(" name=\"");
                    buf.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getName())));
                    buf.write("\"");
                }
                if (this.javaClass_ != null) {
                    buf.write(" java.class=\"");
                    buf.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getJavaClass())));
                    buf.write("\"");
                }
                if (this.value_ != null) {
                    buf.write(" value=\"");
                    buf.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getValue())));
                    buf.write("\"");
                }
    	buf.write(">");
    	buf.write("</");
    	buf.write("variable");
    	buf.write(">");
    }

    /**
     * Produces the same text again; PrintWriter does not throw IOException, so errors surface only
     * through checkError.
     */
    public void makeTextElement(PrintWriter buf) {
    	buf.print("<");
    	buf.print("variable");
                if (this.name_ != null) {
                    buf.print(" name=\"");
                    buf.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getName())));
                    buf.print("\"");
                }
                if (this.javaClass_ != null) {
                    buf.print(" java.class=\"");
                    buf.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getJavaClass())));
                    buf.print("\"");
                }
                if (this.value_ != null) {
                    buf.print(" value=\"");
                    buf.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getValue())));
                    buf.print("\"");
                }
    	buf.print(">");
    	buf.print("</");
    	buf.print("variable");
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

  	public String getJavaClassAsString() {
        return URelaxer.getString(this.getJavaClass());
    }

  	public String getValueAsString() {
        return URelaxer.getString(this.getValue());
    }

    /**
     * Stores the argument as is; unlike the AsString getters, it applies no URelaxer conversion.
     */
    public void setNameByString (String arg) { 
        this.setName(arg);
    }

    public void setJavaClassByString (String arg) { 
        this.setJavaClass(arg);
    }

    public void setValueByString (String arg) { 
        this.setValue(arg);
    }

    /**
     * If any exception occurs while building the text, it returns Object.toString instead.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
        }
        return super.toString();
    }

      /**
       * The element must pass URelaxer.isTargetElement for "variable" and have "name" and then
       * "java.class" per hasAttributeHungry, on a stack local to this call. Afterwards
       * isEmptyElement must hold. "value" is never checked, so for example an element with name
       * and java.class but no value can match, while one lacking java.class returns false.
       */
      public static boolean isMatch(Element element) {
          if (! URelaxer.isTargetElement(element, "variable")) return false;
          RStack relaxerStack = new RStack(element);
          boolean $match$ = false;
          if (! URelaxer.hasAttributeHungry(relaxerStack, "name")) return false;
          $match$ = true;
          if (! URelaxer.hasAttributeHungry(relaxerStack, "java.class")) return false;
          $match$ = true;
          if (! relaxerStack.isEmptyElement()) return false;
          return true;
      }

      /**
       * Inspects the top element through peekElement instead of popElement; a null top returns
       * false.
       */
      public static boolean isMatch(RStack relaxerStack) {
          Element element = relaxerStack.peekElement();
          if (element == null) return false;
          return isMatch (element);
      }

      /**
       * Pops the top element only when it matches; on a null top or a mismatch it returns false
       * without calling popElement.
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
