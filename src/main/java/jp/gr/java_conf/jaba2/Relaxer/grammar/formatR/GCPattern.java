/*
 * Models a "pattern" element of the relaxCore namespace that holds a string value attribute and at
 * most one annotation child. Construction from any input source ends in init, which reads the
 * value attribute. If GCAnnotation accepts the first child, init then builds that annotation from
 * the same stack. makeElement and the two makeTextElement overloads write the element back with
 * the value attribute first and the annotation nested inside. The annotation is also exposed
 * through getRNodes and given this object as its parent node, which links the tree in both
 * directions, and static matchers let a parent test for this element before constructing it.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import java.util.ArrayList;
import java.util.List;

public class  GCPattern
   implements java.io.Serializable
            , IRNSContainer
            , IRNode
            , IGCFacetChoice
          
            
{

      /**
       * Holds namespace declarations read from the parsed element and supplies the prefix used by
       * both text writers.
       */
      private RNSContext rNSContext_ = new RNSContext( this, "http://www.xml.gr.jp/xmlns/relaxCore" );


        /**
         * Text of the value attribute as read by URelaxer; makeElement writes it back unchanged,
         * and the text writers quote-escape it.
         */
        private java.lang.String value_;

        /**
         * Optional child; null means the element had no annotation.
         */
        private GCAnnotation annotation_;



    public GCPattern() {}
   public GCPattern( RStack stack )
   {
      setup( stack );
   }
   public GCPattern( org.w3c.dom.Document doc )
   {
      setup( doc );
   }
   public GCPattern( org.w3c.dom.Element element )
   {
      setup( element );
   }
   public GCPattern( java.io.File file )
      throws java.io.IOException
            , org.xml.sax.SAXException
            , javax.xml.parsers.ParserConfigurationException
   {
      setup( file );
   }
   public GCPattern( java.lang.String uri )
      throws java.io.IOException
            , org.xml.sax.SAXException
            , javax.xml.parsers.ParserConfigurationException
   {
      setup( uri );
   }
   public GCPattern( java.net.URL url )
      throws java.io.IOException
            , org.xml.sax.SAXException
            , javax.xml.parsers.ParserConfigurationException
   {
      setup( url );
   }
   public GCPattern( java.io.InputStream in )
      throws java.io.IOException
            , org.xml.sax.SAXException
            , javax.xml.parsers.ParserConfigurationException
   {
      setup( in );
   }
   public GCPattern( org.xml.sax.InputSource is )
      throws java.io.IOException
            , org.xml.sax.SAXException
            , javax.xml.parsers.ParserConfigurationException
   {
      setup( is );
   }
   public GCPattern( java.io.Reader reader )
      throws java.io.IOException
            , org.xml.sax.SAXException
            , javax.xml.parsers.ParserConfigurationException
   {
      setup( reader );
   }


    public void setup
       ( org.w3c.dom.Document doc )
    {
       setup( doc.getDocumentElement() );
    }

    public void setup
       ( org.w3c.dom.Element element )
    {
       init( element );
    }

    /**
     * Consumes the top element of the caller's stack, so the parent's stack moves on to the next
     * sibling.
     */
    public void setup
       ( RStack stack )
    {
       setup( stack.popElement() );
    }

    private void init
       ( org.w3c.dom.Element element )
    {
      // The stack walks this element's children, so the annotation check below sees the first
      // child.
      RStack stack = new RStack( element );
      rNSContext_.declareNamespace( element );


        value_ = URelaxer.getAttributePropertyAsString
                 ( element, "value" );


        // The annotation is checked once and only at the front, so at most one is kept.
        if ( GCAnnotation.isMatch( stack ) ) {
            this.setAnnotation( new GCAnnotation( stack ) );
        }
    
    }

    /**
     * A Document parent is used as is because its getOwnerDocument returns null; otherwise the
     * parent's owner document builds the element, which is appended as the parent's last child.
     */
    public void makeElement( org.w3c.dom.Node parent )
    {
 org.w3c.dom.Document doc ;
       if ( parent instanceof org.w3c.dom.Document ) {
          doc = (org.w3c.dom.Document)parent;
       } else {
          doc = parent.getOwnerDocument() ;
       }



        org.w3c.dom.Element element = doc.createElementNS( "http://www.xml.gr.jp/xmlns/relaxCore", "pattern" );
        rNSContext_.setupNamespace( element );


        URelaxer.setAttributePropertyByString( element, "value", value_ );


        // The annotation is built with the new element as its parent, so it becomes a child of
        // that element rather than of the outer parent.
        if (  annotation_ != null ) annotation_.makeElement( element ) ;
      
    parent.appendChild( element );
    }

    public void setup
       ( java.io.File file )
       throws java.io.IOException
             , org.xml.sax.SAXException
             , javax.xml.parsers.ParserConfigurationException
    {
       setup( file.toURL() );
    }

    public void setup
       ( java.lang.String uri )
       throws java.io.IOException
             , org.xml.sax.SAXException
             , javax.xml.parsers.ParserConfigurationException
    {
       setup( UJAXP.getDocument( uri, 3 ) ) ;
    }

    public void setup
       ( java.net.URL url )
       throws java.io.IOException
             , org.xml.sax.SAXException
             , javax.xml.parsers.ParserConfigurationException
    {
       setup( UJAXP.getDocument( url, 3 ) ) ;
    }

    public void setup
       ( java.io.InputStream in )
       throws java.io.IOException
             , org.xml.sax.SAXException
             , javax.xml.parsers.ParserConfigurationException
    {
       setup( UJAXP.getDocument( in, 3 ) ) ;
    }

    public void setup
       ( org.xml.sax.InputSource is )
       throws java.io.IOException
             , org.xml.sax.SAXException
             , javax.xml.parsers.ParserConfigurationException
    {
       setup( UJAXP.getDocument( is, 3 ) ) ;
    }

    public void setup
       ( java.io.Reader reader )
       throws java.io.IOException
             , org.xml.sax.SAXException
             , javax.xml.parsers.ParserConfigurationException
    {
       setup( UJAXP.getDocument( reader, 3 ) ) ;
    }


    public org.w3c.dom.Document makeDocument()
       throws javax.xml.parsers.ParserConfigurationException
    {
      org.w3c.dom.Document doc = UJAXP.makeDocument() ;
      makeElement( doc ) ;
      return   doc ;
    }


    public final RNSContext getRNSContext() { return rNSContext_; } 

    public final void setRNSContext( RNSContext rNSContext ) { rNSContext_ = rNSContext; }


        public final java.lang.String getValue() {
        
        return
        value_;
    }

    public final void setValue( java.lang.String value ) { value_ = value; }


        public final GCAnnotation getAnnotation() {
        
        return
        annotation_;
    }

    /**
     * Setting a non-null annotation also points its parent link at this object; passing null
     * clears the field without touching the old annotation.
     */
    public final void setAnnotation( GCAnnotation annotation ) { annotation_ = annotation;  if ( annotation_ != null ){ annotation_.setParentRNode( this ); } }



    public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer() ;
    makeTextElement( buffer ) ;
    return new String( buffer ) ;
    }

    /**
     * The value attribute is written with its quote characters escaped by URelaxer.escapeAttrQuot,
     * so a value containing a double quote cannot end the attribute early. The end tag reuses the
     * same prefix and is written even without an annotation, so the output is always an open and
     * close pair.
     */
    public void makeTextElement( StringBuffer buffer )
    {
        String prefix = rNSContext_.getPrefixByUri( "http://www.xml.gr.jp/xmlns/relaxCore" );

        buffer.append( "<" );
        URelaxer.makeQName( prefix, "pattern", buffer );
        rNSContext_.makeNSMappings( buffer );

 buffer.append( " " );
    buffer.append
    ( "value" );
    buffer.append( "=\"" );
        buffer.append( URelaxer.escapeAttrQuot( this.getValue() ) );
        buffer.append( "\"" );

        buffer.append( ">" );



        if (  annotation_ != null ) annotation_.makeTextElement( buffer ) ;


        buffer.append( "</" );
    URelaxer.makeQName( prefix, "pattern", buffer );
        buffer.append( ">" );
    }



    /**
     * Mirrors the StringBuffer writer and prints the same sequence to the writer.
     */
    public void makeTextElement( java.io.PrintWriter buffer )
    {
        String prefix = rNSContext_.getPrefixByUri( "http://www.xml.gr.jp/xmlns/relaxCore" );

        buffer.print( "<" );
        URelaxer.makeQName( prefix, "pattern", buffer );
        rNSContext_.makeNSMappings( buffer );

 buffer.print( " " );
    buffer.print
    ( "value" );
    buffer.print( "=\"" );
        buffer.print( URelaxer.escapeAttrQuot( this.getValue() ) );
        buffer.print( "\"" );

        buffer.print( ">" );



        if (  annotation_ != null ) annotation_.makeTextElement( buffer ) ;


        buffer.print( "</" );
    URelaxer.makeQName( prefix, "pattern", buffer );
        buffer.print( ">" );
    }



    private IRNode parentRNode_ ;

    public final IRNode getParentRNode() { return parentRNode_ ; }


    public final void setParentRNode( IRNode parentRNode ) { parentRNode_ = parentRNode; }


    /**
     * Returns a one-element array holding the annotation when one is set, otherwise an empty
     * array.
     */
    public IRNode[] getRNodes()
    {
      List      classNodes   = new ArrayList() ;

         if ( annotation_ != null ) {
           classNodes.add( annotation_ ) ;
         }

  IRNode[]    nodes        = new IRNode[ classNodes.size() ] ;

  return      (IRNode[])classNodes.toArray( nodes ) ;
    }




      /**
       * An element passes when its name and namespace fit and, after at most one leading
       * annotation child is consumed, the stack reports nothing left. For example, a pattern
       * holding just one annotation passes, while anything the stack still holds after that first
       * annotation makes it fail.
       */
      public static boolean isMatch( org.w3c.dom.Element element )
      {
        if ( ! URelaxer2.isTargetElement( element, "http://www.xml.gr.jp/xmlns/relaxCore", "pattern" ) ) {
          return false ;
        }

        RStack target = new RStack( element ) ;




      // The body is empty because the call matters only for its side effect: a matching annotation
      // is popped off target, so the emptiness test below ignores it.
      if ( GCAnnotation.isMatchHungry( target ) ){
      }





        if ( ! target.isEmptyElement() ) return false ;


        return true ;
      }





      /**
       * Peeks without popping, and returns false on an exhausted stack rather than passing null
       * on.
       */
      public static boolean isMatch( RStack stack )
      {
        org.w3c.dom.Element  element   = stack.peekElement() ;
        if ( element == null ) return false ;

        return isMatch( element ) ;
      }




      /**
       * Pops only on a match, leaving the stack unchanged when the next element is something else.
       */
      public static boolean isMatchHungry( RStack  stack )
      {
        org.w3c.dom.Element  element   = stack.peekElement() ;
        if ( element == null ) return false ;

        if ( isMatch( element ) ) {
          stack.popElement() ;
          return true ;
        }

        return false ;
      }




}
