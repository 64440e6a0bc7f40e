/*
 * Reads and writes the root HTMLConfig element as an ordered list of Entry objects. Parsing walks
 * the children with an RStack and lets Entry consume each matching child in turn. makeElement
 * writes the entries back, in list order, as children of a new HTMLConfig element. isMatch checks
 * the whole child list, while init keeps only the leading run of entries.
 */
package jp.gr.java_conf.jaba2.Relaxer.widget.htmlConfigRelaxer;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Root "HTMLConfig" element: an ordered list of "entry" children, one HTML view per context.
 */
public class HTMLConfig implements java.io.Serializable {
    // コンストラクタ
    public HTMLConfig() {
    }
    public HTMLConfig( RStack rstack ) throws MalformedURLException {
        setup( rstack );
    }
    public HTMLConfig( Document rdoc ) throws MalformedURLException {
        setup( rdoc.getDocumentElement() );
    }
    public HTMLConfig( Element relm ) throws MalformedURLException {
        setup( relm );
    }

    // セットアップ
    public void setup( Document rdoc ) throws MalformedURLException {
        setup( rdoc.getDocumentElement() );
    }
    public void setup( Element relm ) throws MalformedURLException {
        init( relm );
    }
    public void setup( RStack rstack ) throws MalformedURLException {
        setup( rstack.popElement() );
    }
    /**
     * Collects consecutive entry children and stops at the first child that is not an entry,
     * without reporting it.
     */
    private void init( Element relm ) throws MalformedURLException {
       RStack rstack = new RStack( relm );

       // Clearing first makes a repeated setup replace the list rather than add to it.
       entry.clear();
       // With children entry, entry, item, the loop adds two entries and stops at item; the Entry
       // constructor pops each child, which is what moves the loop forward.
       while( !rstack.isEmptyElement() && Entry.isMatch( rstack ) )
            addEntry( new Entry( rstack ) );

    }

    // ドキュメント出力
    public void makeElement( Node rparent ) {
       Document rdoc;
       if( rparent instanceof Document )
          rdoc = (Document) rparent;
       else
          rdoc = rparent.getOwnerDocument();
       Element relm = rdoc.createElement( "HTMLConfig" );

       int iCount = entry.size();
       for( int lpc1=0; lpc1 < iCount; lpc1++ ){
            Entry relm_sub = (Entry) entry.get( lpc1 );
            relm_sub.makeElement( relm );
       }

       // The new element is attached to the parent only after all its entry children are built.
       rparent.appendChild( relm );
    }

    // Getter/Setter/Adder等
    private List entry = new ArrayList();
    public final Entry[] getEntry() {
       // The returned array is new, so changing it leaves the list alone, though the Entry objects
       // in it are the same ones.
       Entry[] arrayOfEntry = new Entry[ entry.size() ];
       return ((Entry[]) entry.toArray(arrayOfEntry ));
    }
    public final void setEntry( Entry[] arrayOfEntry ) {
       entry.clear();
       entry.addAll( Arrays.asList( arrayOfEntry ));
    }
    public final void addEntry( Entry value ) {
       entry.add( value );
    }

    /**
     * Matches "HTMLConfig" only when every child is an entry; an empty config matches too.
     */
    public static boolean isMatch( Element relm ) {
        String strElem = relm.getTagName();
        if( !"HTMLConfig".equals( strElem ) ) return false;
        RStack rstack = new RStack( relm );

        // Each call of isMatchHungry consumes one entry, and the loop ends at the first non-entry
        // or when no child is left; for children entry, item, the check below then sees item and
        // fails.
        while( !rstack.isEmptyElement() && Entry.isMatchHungry( rstack ) ){ }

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
