/*
 * Holds what several layout managers share: the gap between columns, the gap between rows, and the
 * arithmetic that adds border insets and inner gaps to a content size. It keeps no per-component
 * state, so add, remove and invalidate do nothing. The String form of add forwards to the
 * constraints form, which subclasses can override. The maximum size is unbounded and both
 * alignments are centred.
 */
package jp.gr.java_conf.jaba2.awt;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.awt.Rectangle;

/*
 *  レイアウトマネージャの共通部分。<br>
 *
 *  コンポーネント間の隙間と，ボーダー(Insets)の計算を受け持つ。
 *  制約付きの add を受け取るために LayoutManager2 を実装する。
 */

public abstract class AbstractLayoutManager implements LayoutManager2 {
    
    //
    // メンバ変数
    //
    
    /*
     *  列と列の間の隙間
     */
    
    protected int hInnerGap_;
    
    /*
     *  行と行の間の隙間
     */
    
    protected int vInnerGap_;
    
    
    public AbstractLayoutManager(int hgap, int vgap) {
        
        hInnerGap_ = hgap;
        vInnerGap_ = vgap;
    }
    
    
    public void addLayoutComponent(String name, Component comp) {
        
        // The name becomes the constraints object, so a subclass needs to handle only this one
        // add.
        addLayoutComponent(comp, name);
    }
    
    
    public void addLayoutComponent(Component comp, Object constraints) {
    }
    
    
    public void removeLayoutComponent(Component comp) {
    }
    
    
    public Dimension maximumLayoutSize(Container target) {
        
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }
    
    
    public float getLayoutAlignmentX(Container target) {
        
        return 0.5f;
    }
    
    
    public float getLayoutAlignmentY(Container target) {
        
        return 0.5f;
    }
    
    
    public void invalidateLayout(Container target) {
    }
    
    
    //
    // ボーダー
    //
    
    protected int _getLeftGap(Insets border) {
        
        return border.left;
    }
    
    
    protected int _getTopGap(Insets border) {
        
        return border.top;
    }
    
    
    protected int _getLeftRightGaps(Insets border) {
        
        return border.left + border.right;
    }
    
    
    protected int _getTopBottomGaps(Insets border) {
        
        return border.top + border.bottom;
    }
    
    
    /*
     *  内容の大きさにボーダーを加える
     */
    
    protected Dimension _adjustBorder(Dimension size, Insets border) {
        
        // With content 100x50 and insets top 2, left 3, bottom 4, right 5, the result is 108x56.
        return new Dimension(size.width + _getLeftRightGaps(border),
                             size.height + _getTopBottomGaps(border));
    }
    
    
    //
    // コンポーネント間の隙間
    //
    
    /*
     *  nColumns 列の間にある隙間の合計
     */
    
    protected int _getHInnerGaps(int nColumns) {
        
        // Gaps lie only between columns: 3 columns with a gap of 5 give 10, while 0 or 1 column
        // gives 0.
        return (nColumns > 1) ? (nColumns - 1) * hInnerGap_ : 0;
    }
    
    
    /*
     *  nRows 行の間にある隙間の合計
     */
    
    protected int _getVInnerGaps(int nRows) {
        
        return (nRows > 1) ? (nRows - 1) * vInnerGap_ : 0;
    }
    
    
    //
    // 配置
    //
    
    /*
     *  comps[i] を areas[i] の位置と大きさに置く
     */
    
    protected void _moveComponents(Component comps[], Rectangle areas[]) {
        
        // areas needs at least as many entries as comps; each component takes the rectangle at the
        // same index.
        for( int i = 0; i < comps.length; i++) {
            
            comps[i].setBounds(areas[i]);
        }
    }
}
