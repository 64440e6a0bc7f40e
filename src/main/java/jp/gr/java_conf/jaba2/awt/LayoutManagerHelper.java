/*
 * Measures a row or column of components once: setup reads each preferred size into prefs and
 * keeps the largest width and the largest height in maxPref.
 */
package jp.gr.java_conf.jaba2.awt;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;

/*
 *  コンポーネントの並び(行または列)の大きさを調べる補助クラス。<br>
 *
 *  setup() の後，prefs に各コンポーネントの推奨サイズが，
 *  maxPref に最大の推奨幅と推奨高さが入る。
 */

public class LayoutManagerHelper {
    
    //
    // メンバ変数
    //
    
    /*
     *  推奨サイズの最大値 (幅と高さは別々に最大)
     */
    
    public Dimension maxPref;
    
    /*
     *  各コンポーネントの推奨サイズ (並びと同じ順)
     */
    
    public Dimension prefs[];
    
    protected Container target_;
    
    protected Component comps_[];
    
    
    public LayoutManagerHelper(Container target, Component comps[]) {
        
        target_ = target;
        comps_  = comps;
    }
    
    
    /*
     *  呼び出し元は並びの配列を使い回すので，ここで全て計算しておき，
     *  配列への参照は残さない。
     */
    
    public void setup() {
        
        // With no components, prefs is empty and maxPref stays 0x0.
        prefs   = new Dimension[ comps_.length ];
        maxPref = new Dimension(0, 0);
        
        for( int i = 0; i < comps_.length; i++) {
            
            prefs[i] = comps_[i].getPreferredSize();
            
            maxPref.width  = Math.max(maxPref.width, prefs[i].width);
            // Width and height are maximised separately, so sizes 30x10 and 20x40 give 30x40.
            maxPref.height = Math.max(maxPref.height, prefs[i].height);
        }
        
        // After this, setup cannot run again on the same helper.
        comps_ = null;
    }
}
