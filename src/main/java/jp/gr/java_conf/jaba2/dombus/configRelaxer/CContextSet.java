/*
 * Parses a "contextSet" DOM element into an ordered list of CContext children and writes it back
 * out as DOM. Every constructor and setup overload ends in init, which wraps the element in an
 * RStack and keeps asking the shared factory from ConfigFileFactory for CContext objects while the
 * top of the stack matches. The static isMatch and isMatchHungry methods let a parent parser test
 * or consume a contextSet without building one.
 */
package jp.gr.java_conf.jaba2.dombus.configRelaxer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class CContextSet implements java.io.Serializable {
    // コンストラクタ
    public CContextSet() {
    }
    public CContextSet( RStack rstack ) {
        setup( rstack );
    }
    public CContextSet( Document rdoc ) {
        setup( rdoc.getDocumentElement() );
    }
    public CContextSet( Element relm ) {
        setup( relm );
    }

    // セットアップ
    public void setup( Document rdoc ) {
        setup( rdoc.getDocumentElement() );
    }
    public void setup( Element relm ) {
        init( relm );
    }
    public void setup( RStack rstack ) {
        setup( rstack.popElement() );
    }
    /**
     * init clears context first, so calling setup again replaces the previous children rather than
     * adding to them.
     */
    private void init( Element relm ) {
       IConfigFileFactory fctry = ConfigFileFactory.getFactory();

       RStack rstack = new RStack( relm );

       context.clear();
       // Stops at the first element that is not a context, and any later elements are left unread.
       // Each factory call has to take the matched element off rstack, or this loop never ends.
       while( !rstack.isEmptyElement() && CContext.isMatch( rstack ) )
            addContext( fctry.createCContext( rstack ) );

    }

    // ドキュメント出力
    public void makeElement( Node rparent ) {
       Document rdoc;
       if( rparent instanceof Document )
          rdoc = (Document) rparent;
       else
          rdoc = rparent.getOwnerDocument();
       Element relm = rdoc.createElement( "contextSet" );

       int iCount = context.size();
       for( int lpc1=0; lpc1 < iCount; lpc1++ ){
            CContext relm_sub = (CContext) context.get( lpc1 );
            relm_sub.makeElement( relm );
       }

       rparent.appendChild( relm );
    }

    // Getter/Setter/Adder等
    private List context = new ArrayList();
    /**
     * Returns a fresh array sized to the list, so changing the array does not change this set.
     */
    public final CContext[] getContext() {
       CContext[] arrayOfCContext = new CContext[ context.size() ];
       return ((CContext[]) context.toArray(arrayOfCContext ));
    }
    public final void setContext( CContext[] arrayOfCContext ) {
       context.clear();
       context.addAll( Arrays.asList( arrayOfCContext ));
    }
    public final void addContext( CContext value ) {
       context.add( value );
    }

    public static boolean isMatch( Element relm ) {
        String strElem = relm.getTagName();
        if( !"contextSet".equals( strElem ) ) return false;
        RStack rstack = new RStack( relm );

        // isMatchHungry pops each leading context element. The contextSet matches only if nothing
        // is left afterward, so one with no children matches too.
        while( !rstack.isEmptyElement() && CContext.isMatchHungry( rstack ) ){ }

        if( !rstack.isEmptyElement() )
            return false;

        return true;
    }
    public static boolean isMatch( RStack rstack ) {
        Element relm = rstack.peekElement();
        if( relm == null ) return false;

        return isMatch( relm );
    }
    public static boolean isMatchHungry( RStack rstack ) {
        Element relm = rstack.peekElement();
        if( relm == null ) return false;

        if( isMatch( relm ) ) {
            rstack.popElement();
            return true;
        }

        return false;
    }    
}
