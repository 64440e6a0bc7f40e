/*
 * Parses a "post" DOM element into an ordered list of CPostEvent children and writes it back out.
 * All constructors and setup overloads end in init, which reads events off an RStack of the
 * element through the factory from ConfigFileFactory. The static isMatch and isMatchHungry methods
 * test or consume a post element without building it. makeElement recreates the element with each
 * stored event in order.
 */
package jp.gr.java_conf.jaba2.dombus.configRelaxer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class CPost implements java.io.Serializable {
    // コンストラクタ
    public CPost() {
    }
    public CPost( RStack rstack ) {
        setup( rstack );
    }
    public CPost( Document rdoc ) {
        setup( rdoc.getDocumentElement() );
    }
    public CPost( Element relm ) {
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
    private void init( Element relm ) {
       IConfigFileFactory fctry = ConfigFileFactory.getFactory();

       RStack rstack = new RStack( relm );

       postEvent.clear();
       // Reading stops at the first child that is not an event, and everything from there on is
       // ignored. The factory call must remove the matched element from rstack for the loop to
       // advance.
       while( !rstack.isEmptyElement() && CPostEvent.isMatch( rstack ) )
            addPostEvent( fctry.createCPostEvent( rstack ) );

    }

    // ドキュメント出力
    public void makeElement( Node rparent ) {
       Document rdoc;
       if( rparent instanceof Document )
          rdoc = (Document) rparent;
       else
          rdoc = rparent.getOwnerDocument();
       Element relm = rdoc.createElement( "post" );

       int iCount = postEvent.size();
       for( int lpc1=0; lpc1 < iCount; lpc1++ ){
            CPostEvent relm_sub = (CPostEvent) postEvent.get( lpc1 );
            relm_sub.makeElement( relm );
       }

       rparent.appendChild( relm );
    }

    // Getter/Setter/Adder等
    private List postEvent = new ArrayList();
    public final CPostEvent[] getPostEvent() {
       CPostEvent[] arrayOfCPostEvent = new CPostEvent[ postEvent.size() ];
       return ((CPostEvent[]) postEvent.toArray(arrayOfCPostEvent ));
    }
    /**
     * Arrays.asList throws on a null array. Because the list is cleared first, the old events are
     * already gone when that happens.
     */
    public final void setPostEvent( CPostEvent[] arrayOfCPostEvent ) {
       postEvent.clear();
       postEvent.addAll( Arrays.asList( arrayOfCPostEvent ));
    }
    public final void addPostEvent( CPostEvent value ) {
       postEvent.add( value );
    }

    public static boolean isMatch( Element relm ) {
        String strElem = relm.getTagName();
        if( !"post".equals( strElem ) ) return false;
        RStack rstack = new RStack( relm );

        // The post matches only if every child was popped as an event. So an empty post matches,
        // and one with any other child fails.
        while( !rstack.isEmptyElement() && CPostEvent.isMatchHungry( rstack ) ){ }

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
