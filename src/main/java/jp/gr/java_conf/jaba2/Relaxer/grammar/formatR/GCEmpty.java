/*
 * Binds one relaxCore "empty" element, which carries no attributes or content, so the only state
 * is the namespace context and a parent link. Every input source is parsed into a DOM Document,
 * which drops to its root element and then to init, where namespace declarations are recorded.
 * Output goes back out as a DOM element or as text built from the same namespace context. The
 * static isMatch tests let a container check the next child on its RStack before building this
 * node from it, and isMatchHungry also consumes that child when it matches.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding for the relaxCore "empty" element. It has no attributes and no children, so it keeps only
 * its namespace context and a parent link.
 */
public class  GCEmpty
   implements java.io.Serializable
            , IRNSContainer
            , IRNode
            , IGCParticleChoice
          
{

      /**
       * Tied to this node and the relaxCore URI; it gives the prefix used in text output and holds
       * the declarations read by init, and setRNSContext can replace it.
       */
      private RNSContext rNSContext_ = new RNSContext( this, "http://www.xml.gr.jp/xmlns/relaxCore" );

    public GCEmpty() {}
   /**
    * Takes the top element off the caller's stack, so the caller moves on to the next child.
    */
   public GCEmpty( RStack stack )
   {
      setup( stack );
   }
   public GCEmpty( org.w3c.dom.Document doc )
   {
      setup( doc );
   }
   public GCEmpty( org.w3c.dom.Element element )
   {
      setup( element );
   }
   public GCEmpty( java.io.File file )
      throws java.io.IOException
            , org.xml.sax.SAXException
            , javax.xml.parsers.ParserConfigurationException
   {
      setup( file );
   }
   public GCEmpty( java.lang.String uri )
      throws java.io.IOException
            , org.xml.sax.SAXException
            , javax.xml.parsers.ParserConfigurationException
   {
      setup( uri );
   }
   public GCEmpty( java.net.URL url )
      throws java.io.IOException
            , org.xml.sax.SAXException
            , javax.xml.parsers.ParserConfigurationException
   {
      setup( url );
   }
   public GCEmpty( java.io.InputStream in )
      throws java.io.IOException
            , org.xml.sax.SAXException
            , javax.xml.parsers.ParserConfigurationException
   {
      setup( in );
   }
   public GCEmpty( org.xml.sax.InputSource is )
      throws java.io.IOException
            , org.xml.sax.SAXException
            , javax.xml.parsers.ParserConfigurationException
   {
      setup( is );
   }
   public GCEmpty( java.io.Reader reader )
      throws java.io.IOException
            , org.xml.sax.SAXException
            , javax.xml.parsers.ParserConfigurationException
   {
      setup( reader );
   }


    public void setup
       ( org.w3c.dom.Document doc )
    {
       // The root element is used as is, with no check that it is an "empty" element.
       setup( doc.getDocumentElement() );
    }

    public void setup
       ( org.w3c.dom.Element element )
    {
       init( element );
    }

    /**
     * Pops the top element off the caller's stack, so the caller's stack moves past it. Nothing
     * here checks that the element is an "empty" element, so call isMatch(stack) first.
     */
    public void setup
       ( RStack stack )
    {
       setup( stack.popElement() );
    }

    private void init
       ( org.w3c.dom.Element element )
    {
      RStack stack = new RStack( element );
      // Only namespace declarations are read, since the element has no attributes or children to
      // keep.
      rNSContext_.declareNamespace( element );
    }

    public void makeElement( org.w3c.dom.Node parent )
    {
 org.w3c.dom.Document doc ;
       // A Document's own getOwnerDocument is null in DOM, so the node itself is used when it is a
       // Document.
       if ( parent instanceof org.w3c.dom.Document ) {
          doc = (org.w3c.dom.Document)parent;
       } else {
          doc = parent.getOwnerDocument() ;
       }



        // The element is always created in the relaxCore namespace; setupNamespace then adds the
        // declarations held by the context.
        org.w3c.dom.Element element = doc.createElementNS( "http://www.xml.gr.jp/xmlns/relaxCore", "empty" );
        rNSContext_.setupNamespace( element );

    parent.appendChild( element );
    }

    public void setup
       ( java.io.File file )
       throws java.io.IOException
             , org.xml.sax.SAXException
             , javax.xml.parsers.ParserConfigurationException
    {
       // A File is read through its URL form, so it takes the same parse path as a URL.
       setup( file.toURL() );
    }

    public void setup
       ( java.lang.String uri )
       throws java.io.IOException
             , org.xml.sax.SAXException
             , javax.xml.parsers.ParserConfigurationException
    {
       // Each stream-like source is parsed into a Document first and then handled by the Document
       // overload.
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
      // The new document gets this element as its root, since makeElement accepts a Document as
      // the parent.
      org.w3c.dom.Document doc = UJAXP.makeDocument() ;
      makeElement( doc ) ;
      return   doc ;
    }


    public final RNSContext getRNSContext() { return rNSContext_; } 

    public final void setRNSContext( RNSContext rNSContext ) { rNSContext_ = rNSContext; }



    public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer() ;
    // The whole element is built in memory before the String is returned.
    makeTextElement( buffer ) ;
    return new String( buffer ) ;
    }

    public void makeTextElement( StringBuffer buffer )
    {
        String prefix = rNSContext_.getPrefixByUri( "http://www.xml.gr.jp/xmlns/relaxCore" );

        buffer.append( "<" );
        URelaxer.makeQName( prefix, "empty", buffer );
        rNSContext_.makeNSMappings( buffer );

        // A start tag and a separate end tag are always written, never a self-closing tag.
        buffer.append( ">" );



        buffer.append( "</" );
    URelaxer.makeQName( prefix, "empty", buffer );
        buffer.append( ">" );
    }



    /**
     * Writes the same markup as the StringBuffer form, straight to the writer.
     */
    public void makeTextElement( java.io.PrintWriter buffer )
    {
        String prefix = rNSContext_.getPrefixByUri( "http://www.xml.gr.jp/xmlns/relaxCore" );

        buffer.print( "<" );
        URelaxer.makeQName( prefix, "empty", buffer );
        rNSContext_.makeNSMappings( buffer );

        buffer.print( ">" );



        buffer.print( "</" );
    URelaxer.makeQName( prefix, "empty", buffer );
        buffer.print( ">" );
    }



    /**
     * Set by the containing node when this one is added to it; it stays null for a standalone
     * root.
     */
    private IRNode parentRNode_ ;

    public final IRNode getParentRNode() { return parentRNode_ ; }


    public final void setParentRNode( IRNode parentRNode ) { parentRNode_ = parentRNode; }


    public IRNode[] getRNodes()
    {
      // This node has no child nodes, so the list stays empty and an empty array is returned.
      List      classNodes   = new ArrayList() ;

  IRNode[]    nodes        = new IRNode[ classNodes.size() ] ;

  return      (IRNode[])classNodes.toArray( nodes ) ;
    }




      /**
       * Matches only a relaxCore element named "empty" whose content the RStack built over it
       * reports as empty.
       */
      public static boolean isMatch( org.w3c.dom.Element element )
      {
        // Rejects any element that is not named "empty" in the relaxCore namespace.
        if ( ! URelaxer2.isTargetElement( element, "http://www.xml.gr.jp/xmlns/relaxCore", "empty" ) ) {
          return false ;
        }

        RStack target = new RStack( element ) ;

        // The element must also hold no content; for example, an "empty" element with a child
        // element fails here.
        if ( ! target.isEmptyElement() ) return false ;

        return true ;
      }





      public static boolean isMatch( RStack stack )
      {
        // Only peeks, so the stack is left unchanged; a null result means no element is left,
        // which counts as no match.
        org.w3c.dom.Element  element   = stack.peekElement() ;
        if ( element == null ) return false ;

        return isMatch( element ) ;
      }




      public static boolean isMatchHungry( RStack  stack )
      {
        org.w3c.dom.Element  element   = stack.peekElement() ;
        if ( element == null ) return false ;

        // The element is popped only on a match, so a failed test leaves the stack unchanged for
        // the next candidate in a container's chain of tests.
        if ( isMatch( element ) ) {
          stack.popElement() ;
          return true ;
        }

        return false ;
      }




}
