/*
 * Models a "precision" element of the relaxCore namespace with an integer value attribute, an
 * optional fixed attribute and at most one annotation child. Construction from any input ends in
 * init, which reads both attributes from the element. If GCAnnotation accepts the first child,
 * init then builds an annotation from it. makeElement writes a DOM element and the makeTextElement
 * overloads write text; both always emit value, emit fixed only when it is set, and then nest the
 * annotation inside. getRNodes and setAnnotation expose the annotation as a child and link it back
 * to this object, while static matchers let a parent test its next child before constructing one.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import java.util.ArrayList;
import java.util.List;

public class  GCPrecision
   implements java.io.Serializable
            , IRNSContainer
            , IRNode
            , IGCFacetChoice
          
            
{

      /**
       * Namespace state that init fills from the parsed element; the text writers read it for the
       * prefix and the declarations.
       */
      private RNSContext rNSContext_ = new RNSContext( this, "http://www.xml.gr.jp/xmlns/relaxCore" );


        /**
         * Parsed as a BigInteger, so a value of any number of digits fits without overflow.
         */
        private java.math.BigInteger value_;
        /**
         * Kept as raw text; null means the attribute was absent, and then it is left out on
         * output.
         */
        private java.lang.String fixed_;

        /**
         * Optional child; null when the element had none.
         */
        private GCAnnotation annotation_;



    public GCPrecision() {}
   public GCPrecision( RStack stack )
   {
      setup( stack );
   }
   public GCPrecision( org.w3c.dom.Document doc )
   {
      setup( doc );
   }
   public GCPrecision( org.w3c.dom.Element element )
   {
      setup( element );
   }
   public GCPrecision( java.io.File file )
      throws java.io.IOException
            , org.xml.sax.SAXException
            , javax.xml.parsers.ParserConfigurationException
   {
      setup( file );
   }
   public GCPrecision( java.lang.String uri )
      throws java.io.IOException
            , org.xml.sax.SAXException
            , javax.xml.parsers.ParserConfigurationException
   {
      setup( uri );
   }
   public GCPrecision( java.net.URL url )
      throws java.io.IOException
            , org.xml.sax.SAXException
            , javax.xml.parsers.ParserConfigurationException
   {
      setup( url );
   }
   public GCPrecision( java.io.InputStream in )
      throws java.io.IOException
            , org.xml.sax.SAXException
            , javax.xml.parsers.ParserConfigurationException
   {
      setup( in );
   }
   public GCPrecision( org.xml.sax.InputSource is )
      throws java.io.IOException
            , org.xml.sax.SAXException
            , javax.xml.parsers.ParserConfigurationException
   {
      setup( is );
   }
   public GCPrecision( java.io.Reader reader )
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
     * Pops this element off the caller's stack, so the parent continues with the next sibling.
     */
    public void setup
       ( RStack stack )
    {
       setup( stack.popElement() );
    }

    private void init
       ( org.w3c.dom.Element element )
    {
      // The stack covers this element's children, so the annotation test sees only the first of
      // them.
      RStack stack = new RStack( element );
      rNSContext_.declareNamespace( element );


        value_ = URelaxer.getAttributePropertyAsBigInteger
                 ( element, "value" );
        fixed_ = URelaxer.getAttributePropertyAsString
                 ( element, "fixed" );


        // Only a leading annotation is taken, and at most one.
        if ( GCAnnotation.isMatch( stack ) ) {
            this.setAnnotation( new GCAnnotation( stack ) );
        }
    
    }

    /**
     * A Document parent serves as its own factory because its getOwnerDocument returns null; any
     * other node supplies its owner document, and the element is appended as its last child.
     */
    public void makeElement( org.w3c.dom.Node parent )
    {
 org.w3c.dom.Document doc ;
       if ( parent instanceof org.w3c.dom.Document ) {
          doc = (org.w3c.dom.Document)parent;
       } else {
          doc = parent.getOwnerDocument() ;
       }



        org.w3c.dom.Element element = doc.createElementNS( "http://www.xml.gr.jp/xmlns/relaxCore", "precision" );
        rNSContext_.setupNamespace( element );


        // value is set unconditionally, whereas fixed is guarded below so that an absent fixed
        // stays absent in the output.
        URelaxer.setAttributePropertyByBigInteger( element, "value", value_ );
           if ( fixed_ != null ) {
        URelaxer.setAttributePropertyByString( element, "fixed", fixed_ );
        }


        if (  annotation_ != null ) annotation_.makeElement( element ) ;
      
    parent.appendChild( element );
    }

    public void setup
       ( java.io.File file )
       throws java.io.IOException
             , org.xml.sax.SAXException
             , javax.xml.parsers.ParserConfigurationException
    {
       // Goes through a URL, so a file is parsed exactly as the URL input would be.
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


    /**
     * Creates an empty Document and passes it as the parent, so this element becomes its root.
     */
    public org.w3c.dom.Document makeDocument()
       throws javax.xml.parsers.ParserConfigurationException
    {
      org.w3c.dom.Document doc = UJAXP.makeDocument() ;
      makeElement( doc ) ;
      return   doc ;
    }


    public final RNSContext getRNSContext() { return rNSContext_; } 

    public final void setRNSContext( RNSContext rNSContext ) { rNSContext_ = rNSContext; }


        public final java.math.BigInteger getValue() {
        
        return
        value_;
    }

    public final void setValue( java.math.BigInteger value ) { value_ = value; }


        public final java.lang.String getFixed() {
        
        return
        fixed_;
    }

    public final void setFixed( java.lang.String fixed ) { fixed_ = fixed; }


        public final GCAnnotation getAnnotation() {
        
        return
        annotation_;
    }

    /**
     * Attaching a non-null annotation also sets its parent to this object; null simply clears the
     * field.
     */
    public final void setAnnotation( GCAnnotation annotation ) { annotation_ = annotation;  if ( annotation_ != null ){ annotation_.setParentRNode( this ); } }



    public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer() ;
    makeTextElement( buffer ) ;
    return new String( buffer ) ;
    }

    /**
     * value_ must be non-null here because toString is called on it. A BigInteger's digits and
     * optional minus sign need no escaping, unlike fixed, which goes through escapeAttrQuot. With
     * value 10 and fixed null the start tag carries only value="10"; with fixed set, a fixed
     * attribute follows it. The end tag reuses the prefix, so the tag pair always matches.
     */
    public void makeTextElement( StringBuffer buffer )
    {
        String prefix = rNSContext_.getPrefixByUri( "http://www.xml.gr.jp/xmlns/relaxCore" );

        buffer.append( "<" );
        URelaxer.makeQName( prefix, "precision", buffer );
        rNSContext_.makeNSMappings( buffer );

 buffer.append( " " );
    buffer.append
    ( "value" );
    buffer.append( "=\"" );
        buffer.append( this.getValue().toString() );
        buffer.append( "\"" );

           if ( fixed_ != null ) {
        buffer.append( " " );
    buffer.append
    ( "fixed" );
    buffer.append( "=\"" );
        buffer.append( URelaxer.escapeAttrQuot( this.getFixed() ) );
        buffer.append( "\"" );

        }
        buffer.append( ">" );



        if (  annotation_ != null ) annotation_.makeTextElement( buffer ) ;


        buffer.append( "</" );
    URelaxer.makeQName( prefix, "precision", buffer );
        buffer.append( ">" );
    }



    /**
     * Prints the same sequence as the StringBuffer writer and has the same non-null requirement on
     * value.
     */
    public void makeTextElement( java.io.PrintWriter buffer )
    {
        String prefix = rNSContext_.getPrefixByUri( "http://www.xml.gr.jp/xmlns/relaxCore" );

        buffer.print( "<" );
        URelaxer.makeQName( prefix, "precision", buffer );
        rNSContext_.makeNSMappings( buffer );

 buffer.print( " " );
    buffer.print
    ( "value" );
    buffer.print( "=\"" );
        buffer.print( this.getValue().toString() );
        buffer.print( "\"" );

           if ( fixed_ != null ) {
        buffer.print( " " );
    buffer.print
    ( "fixed" );
    buffer.print( "=\"" );
        buffer.print( URelaxer.escapeAttrQuot( this.getFixed() ) );
        buffer.print( "\"" );

        }
        buffer.print( ">" );



        if (  annotation_ != null ) annotation_.makeTextElement( buffer ) ;


        buffer.print( "</" );
    URelaxer.makeQName( prefix, "precision", buffer );
        buffer.print( ">" );
    }



    private IRNode parentRNode_ ;

    public final IRNode getParentRNode() { return parentRNode_ ; }


    public final void setParentRNode( IRNode parentRNode ) { parentRNode_ = parentRNode; }


    /**
     * Yields the annotation as the single child node when present, otherwise an empty array.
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
       * Accepts an element whose name and namespace fit, provided the stack reports nothing left
       * once at most one leading annotation child is removed. For example, a precision holding
       * just an annotation passes, while further content after it makes the check fail.
       */
      public static boolean isMatch( org.w3c.dom.Element element )
      {
        if ( ! URelaxer2.isTargetElement( element, "http://www.xml.gr.jp/xmlns/relaxCore", "precision" ) ) {
          return false ;
        }

        RStack target = new RStack( element ) ;




      // The call is made only for its side effect: a matching annotation is popped from target, so
      // the emptiness test skips over it.
      if ( GCAnnotation.isMatchHungry( target ) ){
      }





        if ( ! target.isEmptyElement() ) return false ;


        return true ;
      }





      /**
       * Looks at the top of the stack without popping; an exhausted stack yields false.
       */
      public static boolean isMatch( RStack stack )
      {
        org.w3c.dom.Element  element   = stack.peekElement() ;
        if ( element == null ) return false ;

        return isMatch( element ) ;
      }




      /**
       * Pops only when the element matches, so a miss leaves the stack for the next candidate
       * matcher.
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
