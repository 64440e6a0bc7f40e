/*
 * Arranges a container's children on a grid whose cells are filled by a cursor (x_, y_). Each
 * addLayoutComponent call moves that cursor before and after placing the component, according to
 * the constraint object or the strings "next", "first" and "last". The grid lives in comps_, and
 * width_ and height_ cache its size after every insertion. Both sizing and layout build row and
 * column helpers over that grid, with NullComponent standing in for empty cells, and take each
 * row's height and each column's width from the helpers' maxPref. layoutContainer then places the
 * cells in relative coordinates, shifts the block by the base policy, trims each cell by the
 * resize policy and hands row-major lists to _moveComponents.
 */
package jp.gr.java_conf.jaba2.awt;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.JPanel;

import jp.gr.java_conf.jaba2.util.D2Array;
import jp.gr.java_conf.jaba2.util.Debug;

/**
 *  グリッドバッグより簡素な表レイアウトを実現するレイアウトマネージャ
 */

public class TableLayout extends AbstractLayoutManager {
    
    
    /**
     * Each policy group occupies its own hex digit of one int, so a caller ORs one constant from
     * each group and the constructor pulls each group out with its mask; a group left at 0 takes
     * its default.
     */
    private static final int HBASE_MASK = 0x000f;
    public final static int HBASE_DEFAULT = 0x0000;
    public final static int HBASE_LEFT    = 0x0001;
    public final static int HBASE_CENTER  = 0x0002;
    public final static int HBASE_RIGHT   = 0x0003;
    public final static int HBASE_FILL    = 0x0004;
    
    private static final int VBASE_MASK = 0x00f0;
    public final static int VBASE_DEFAULT = 0x0000;
    public final static int VBASE_TOP     = 0x0010;
    public final static int VBASE_CENTER  = 0x0020;
    public final static int VBASE_BOTTOM  = 0x0030;
    public final static int VBASE_FILL    = 0x0040;
    
    private static final int HALIGN_MASK = 0x0f00;
    public final static int HALIGN_DEFAULT = 0x0000;
    public final static int HALIGN_LEFT    = 0x0100;
    public final static int HALIGN_CENTER  = 0x0200;
    public final static int HALIGN_RIGHT   = 0x0300;
    public final static int HALIGN_FILL    = 0x0400;
    public final static int HALIGN_PREFERRED = 0x0500;
    
    private static final int VALIGN_MASK = 0xf000;
    public final static int VALIGN_DEFAULT = 0x0000;
    public final static int VALIGN_TOP     = 0x1000;
    public final static int VALIGN_CENTER  = 0x2000;
    public final static int VALIGN_BOTTOM  = 0x3000;
    public final static int VALIGN_FILL    = 0x4000;
    public final static int VALIGN_PREFERRED = 0x5000;
    
    private static final int WIDTH_MASK  = 0xf0000;
    public final static int WIDTH_DEFAULT   = 0x00000;
    public final static int WIDTH_PREFERRED = 0x10000;
    public final static int WIDTH_EQUAL     = 0x20000;
    public final static int WIDTH_FILL      = 0x30000;
    public final static int WIDTH_RELATIVE = 0x40000;
    public final static int WIDTH_ABSOLUTE  = 0x50000;
    
    private static final int HEIGHT_MASK = 0xf00000;
    public final static int HEIGHT_DEFAULT   = 0x000000;
    public final static int HEIGHT_PREFERRED = 0x100000;
    public final static int HEIGHT_EQUAL     = 0x200000;
    public final static int HEIGHT_FILL      = 0x300000;
    public final static int HEIGHT_RELATIVE = 0x400000;
    public final static int HEIGHT_ABSOLUTE  = 0x500000;

    private static final int RESIZE_MASK = 0xf000000;
    public final static int RESIZE_DEFAULT = 0x0000000;
    public final static int RESIZE_NONE   = 0x1000000;
    public final static int RESIZE_WIDTH  = 0x2000000;
    public final static int RESIZE_HEIGHT = 0x3000000;
    public final static int RESIZE_BOUND  = 0x4000000;
    
    
    /**
     * After the constructor returns, each of these policy fields holds exactly one of its group's
     * constants, or the constructor has thrown.
     */
    protected int hbasePolicy_;
    
    protected int vbasePolicy_;
    
    protected int halignPolicy_;
    
    protected int valignPolicy_;
    
    protected int widthPolicy_;
    
    protected int heightPolicy_;
    
    protected int resizePolicy_;
   
    
    /**
     * The insertion cursor is the column and row that the next addLayoutComponent call uses, moved
     * by the constraint's position and action codes.
     */
    protected int x_ = 0;
    
    protected int y_ = 0;
    
    protected int width_ = 0;
    
    /**
     * The grid size is copied from comps_ after each put; removeLayoutComponent leaves it
     * unchanged.
     */
    protected int height_ = 0;
    
    /**
     * Components are stored by (column, row), and an empty cell reads as null, which getComponent
     * and the layout loops rely on.
     */
    protected D2Array comps_ = new D2Array();
    
    
    /**
     * The default keeps the block centred both ways, sizes cells to preferred sizes and lets each
     * component fill its cell.
     */
    public TableLayout() {
        
        this( HBASE_CENTER|VBASE_CENTER|HALIGN_PREFERRED|VALIGN_PREFERRED|
              WIDTH_PREFERRED|HEIGHT_PREFERRED|RESIZE_BOUND );
    }

    
    public TableLayout(int policy) {

        // Uses a gap of 5 in both directions.
        this(policy, 5, 5);
    }
    
    
    public TableLayout(int policy, int hgap, int vgap) {
        
        super(hgap, vgap);
        
        //
        // 初期化と設定チェック
        //
        
        hbasePolicy_ = policy & HBASE_MASK;
        // Take TableLayout(HALIGN_LEFT) as an example: the policy is 0x0100, so halign stays LEFT.
        // Hbase, vbase, valign, width, height and resize fall back to CENTER, CENTER, PREFERRED,
        // PREFERRED, PREFERRED and BOUND.
        if( hbasePolicy_ == 0 ) hbasePolicy_ = HBASE_CENTER;
        
        vbasePolicy_ = policy & VBASE_MASK;
        if( vbasePolicy_ == 0 ) vbasePolicy_ = VBASE_CENTER;
        
        halignPolicy_ = policy & HALIGN_MASK;
        if( halignPolicy_ == 0 ) halignPolicy_ = HALIGN_PREFERRED;
        
        valignPolicy_ = policy & VALIGN_MASK;
        if( valignPolicy_ == 0 ) valignPolicy_ = VALIGN_PREFERRED;
        
        widthPolicy_  = policy & WIDTH_MASK;
        if( widthPolicy_ == 0 ) widthPolicy_ = WIDTH_PREFERRED;
        
        heightPolicy_ = policy & HEIGHT_MASK;
        if( heightPolicy_ == 0 ) heightPolicy_ = HEIGHT_PREFERRED;
        
        resizePolicy_ = policy & RESIZE_MASK;
        if( resizePolicy_ == 0 ) resizePolicy_ = RESIZE_BOUND;
        
        //
        // 設定チェック
        //
        
        if( ((hbasePolicy_ != HBASE_LEFT) &&
             (hbasePolicy_ != HBASE_CENTER) &&
             (hbasePolicy_ != HBASE_RIGHT)) ||
            
            ((vbasePolicy_ != VBASE_TOP) &&
             (vbasePolicy_ != VBASE_CENTER) &&
             (vbasePolicy_ != VBASE_BOTTOM)) ||
             
            ((halignPolicy_ != HALIGN_LEFT) &&
             (halignPolicy_ != HALIGN_CENTER) &&
             (halignPolicy_ != HALIGN_RIGHT) &&
             (halignPolicy_ != HALIGN_FILL) &&
             (halignPolicy_ != HALIGN_PREFERRED)) ||

            ((valignPolicy_ != VALIGN_TOP) &&
             (valignPolicy_ != VALIGN_CENTER) &&
             (valignPolicy_ != VALIGN_BOTTOM) &&
             (valignPolicy_ != VALIGN_FILL) &&
             (valignPolicy_ != VALIGN_PREFERRED)) ||
            
            ((widthPolicy_ != WIDTH_PREFERRED) &&
             (widthPolicy_ != WIDTH_EQUAL)) ||
             
            ((heightPolicy_ != HEIGHT_PREFERRED) &&
             (heightPolicy_ != HEIGHT_EQUAL)) ||
             
            ((resizePolicy_ != RESIZE_NONE) &&
             (resizePolicy_ != RESIZE_WIDTH) &&
             (resizePolicy_ != RESIZE_HEIGHT) &&
             (resizePolicy_ != RESIZE_BOUND)) ) {
             
            // Only the PREFERRED and EQUAL width and height policies and the non-FILL base
            // policies are accepted here, as preferredLayoutSize and layoutContainer handle no
            // others.
            throw new IllegalArgumentException("policy : " + Integer.toHexString(policy));
        }
    }


    /**
     * Each call follows a fixed order: apply the constraint's x/y move to the cursor, store the
     * component at the cursor, refresh the grid size, then apply xaction/yaction so the cursor is
     * ready for the next call.
     */
    public void addLayoutComponent(Component comp, Object constraints) {
        
        TableLayoutConstraints info;
        
        //
        // 制約の平坦化
        //
        
        if( constraints == null ||
            constraints.equals( "next" ) ) {
            
            info = new TableLayoutConstraints();
            
        }
        else if( constraints.equals( "last" ) ) {
            
            info = TableLayoutConstraints.makeLast();
            
        }
        else if( constraints.equals( "first" ) ) {
            
            info = TableLayoutConstraints.makeFirst();
            
        }
        else {
        
            // Any other constraint object must be a TableLayoutConstraints, or this cast throws
            // ClassCastException.
            info = (TableLayoutConstraints)constraints;
        }
        
        //
        // Xの位置を設定
        //
        
        switch( info.x ) {
            
        // With x_ = 2, an x of -3 places the component in column 1 and an x of -2 places it in
        // column 3; any other value, such as 0 or 4, becomes the column itself.
        case -3: // 左へ
        
            x_--;
            break;
            
        case -2: // 右へ
        
            x_++;
            break;
        
        case -1: // 現在位置
        
            break;
        
        default: // x座標自体を指定
        
            x_ = info.x;
        }
        
        //
        // Yの位置を設定
        //
        
        switch( info.y ) {
            
        // The row cursor uses the same coding as the column cursor.
        case -3: // 上へ
        
            y_--;
            break;
            
        case -2: // 下へ
        
            y_++;
            break;
        
        case -1: // 現在位置
        
            break;
        
        default: // y座標自体を指定
        
            y_ = info.y;
        }

        //
        // コンポーネントを格納
        //
        
        comps_.put(x_, y_, comp);
        // The size is read back after each put, so the loops in removeLayoutComponent, the helpers
        // and layoutContainer cover every stored cell.
        width_ = comps_.getWidth();
        height_ = comps_.getHeight();
        
        //
        // X座標位置の変更
        //
        
        switch( info.xaction ) {
        
        
        // Actions run after the component is stored, so xaction 3 together with yaction 2 makes
        // the next component land in column 0 of the following row. An unknown code throws only
        // after the component is already in the grid.
        case 3: // 先頭へ戻る
            
            x_ = 0;
            break;
        
        case 2: // 次へ進む
            
            x_++;
            break;

        case 1: // 動かない
            
            break;
            
        default:
        
            throw new IllegalArgumentException("Invalid xaction : " + info.xaction);
        }
        
        //
        // Y座標位置の変更
        //
        
        switch( info.yaction ) {
        
        
        case 3: // 先頭へ戻る
            
            y_ = 0;
            break;
        
        case 2: // 次へ進む
            
            y_++;
            break;

        case 1: // 動かない
            
            break;
            
        default:
        
            throw new IllegalArgumentException("Invalid yaction : " + info.yaction);
        }
    }
    
    
    
    /**
     * Clears every cell that holds comp, compared by identity, and leaves the grid size and cursor
     * as they were, so the cell stays in the table as an empty one.
     */
    public void removeLayoutComponent(Component comp) {
        
        super.removeLayoutComponent(comp);
        
        for( int x = 0; x < width_; x++) {
            
            for( int y = 0; y < height_; y++) {
            
                if( comps_.get(x, y) == comp ) {
                    
                    comps_.put(x, y, null);
                }
            }
        }
    }



    public Dimension preferredLayoutSize(Container target) {
        
        //
        // ボーダー幅
        //
        
        Insets border = target.getInsets();
        // With no children, only _getLeftRightGaps and _getTopBottomGaps of the insets are
        // returned, and no helpers are built.
        if( target.getComponentCount() == 0 ) {
        
            return new Dimension(_getLeftRightGaps(border), _getTopBottomGaps(border));
        }

        //
        // コンポーネントの準備
        //
        
        LayoutManagerHelper rowHelper[] = makeRowHelpers(target);
        LayoutManagerHelper colHelper[] = makeColumnHelpers(target);
        
        //
        // 幅の算出
        //

        int width = 0;
        
        // PREFERRED sums each column's widest preferred width, while EQUAL gives every column the
        // widest of all. For example, column widths 30, 50 and 40 give 120 under PREFERRED and 3 *
        // 50 = 150 under EQUAL, before _getHInnerGaps(3) is added.
        switch( widthPolicy_ ) {
        
        case WIDTH_PREFERRED:
        
            for( int x = 0; x < width_; x++) {
            
                width += colHelper[x].maxPref.width;
            }
            break;
        
        case WIDTH_EQUAL:
        
            int maxWidth0 = 0;
            
            for( int x = 0; x < width_; x++) {
            
                maxWidth0 = Math.max(colHelper[x].maxPref.width, maxWidth0);
            }
            
            width = maxWidth0 * width_;
            
            break;
                        
        default:
        
            throw new InternalError("Invalid width policy : " + Integer.toHexString(widthPolicy_));
        }
        
        //
        // 高さの算出
        //

        int height = 0;
        
        // Rows follow the same two rules, using each row helper's tallest preferred height.
        switch( heightPolicy_ ) {
        
        case HEIGHT_PREFERRED:
        
            for( int y = 0; y < height_; y++) {
            
                height += rowHelper[y].maxPref.height;
            }
            break;
        
        case HEIGHT_EQUAL:
        
            int maxHeight = 0;
            
            for( int y = 0; y < height_; y++) {
            
                maxHeight = Math.max(rowHelper[y].maxPref.height, maxHeight);
            }
            
            height = maxHeight * height_;
            
            break;
                        
        default:
        
            throw new InternalError("Invalid height policy : " + Integer.toHexString(heightPolicy_));
        }
        
        // The gaps between cells are added here, and _adjustBorder then applies the insets to the
        // total.
        return _adjustBorder(new Dimension(width + _getHInnerGaps(width_),
                                           height + _getVInnerGaps(height_)),
                             border);
    }

    
    /**
     * Returns the preferred size itself, so the table never reports a minimum smaller than its
     * preferred cell sizes.
     */
    public Dimension minimumLayoutSize(Container target) {
        
        return preferredLayoutSize( target );
    }

    
    public void layoutContainer(Container target) {
        
        if( target.getComponentCount() == 0 ) return;
        
        //
        // コンポーネントの準備
        //
        
        LayoutManagerHelper rowHelper[] = makeRowHelpers(target);
        LayoutManagerHelper colHelper[] = makeColumnHelpers(target);
        
        Dimension ref  = target.getSize();
        Insets    border = target.getInsets(); 
        
        // When the container has no size yet, this returns after the helpers are built and leaves
        // the components where they were.
        if( ref.width == 0 || ref.height == 0 ) return;
        
        //
        // 表を配列に格納
        //
        
        ArrayMatrix areaArray = new ArrayMatrix(width_, height_);
        // One rectangle is created per cell, empty cells included, so every later loop can read
        // and change a cell without a null check.
        for( int x = 0; x < width_; x++ ) {
            
            for( int y = 0; y < height_; y++ ) {
            
                areaArray.put(x, y, new Rectangle(0, 0, 0, 0));
            }    
        }
        
        Debug.log(3, this, "components : " + comps_);
        Debug.log(3, this, "after initialize : " + areaArray);

        //
        // 各コンポーネントの位置と幅を設定
        //
        
        switch( widthPolicy_ ) {
        
        // Cells are first laid out from an origin of 0,0: a column's x is the sum of the earlier
        // widths plus one hInnerGap_ per earlier column. For example, widths 30 and 50 with a gap
        // of 5 put column 1 at x = 35 and column 2 at x = 90.
        case WIDTH_PREFERRED:
            {
            int x0 = 0;
            
            for( int x = 0; x < width_; x++) {

                final int width0 = colHelper[x].maxPref.width;
                
                for( int y = 0; y < height_; y++) {
                
                    Rectangle area = (Rectangle)areaArray.get(x, y);
                    
                    area.x = x0;
                    area.width = width0;
                }

                x0 += width0 + hInnerGap_;
            }
            break;
            }
        
        case WIDTH_EQUAL:
            {
            // Every column gets the widest preferred width, which matches what preferredLayoutSize
            // reports for EQUAL.
            int x0 = 0;
            int maxWidth0 = 0;
            
            for( int x = 0; x < width_; x++) {
            
                maxWidth0 = Math.max(colHelper[x].maxPref.width, maxWidth0);
            }
        
            for( int x = 0; x < width_; x++) {
                
                for( int y = 0; y < height_; y++) {
                
                    Rectangle area = (Rectangle)areaArray.get(x, y);
                    
                    area.x = x0;
                    area.width = maxWidth0;
                }

                x0 += maxWidth0 + hInnerGap_;
            }
            break;
            }
                        
        default:
            throw new InternalError("Invalid width policy : " + Integer.toHexString(widthPolicy_));
        }
        
        Debug.log(3, this, "after relative x position and width : " + areaArray);

        
        
        switch( heightPolicy_ ) {
        
        case HEIGHT_PREFERRED:
            {
            // Rows are stacked the same way, with y advancing by each row's height plus
            // vInnerGap_.
            int y0 = 0;
            
            for( int y = 0; y < height_; y++) {

                final int height0 = rowHelper[y].maxPref.height;
                
                for( int x = 0; x < width_; x++) {
                
                    Rectangle area = (Rectangle)areaArray.get(x, y);
                    
                    area.y = y0;
                    area.height = height0;
                }

                y0 += height0 + vInnerGap_;
            }
            break;
            }
        
        case HEIGHT_EQUAL:
            {
            int y0 = 0;
            int maxHeight0 = 0;
            
            for( int y = 0; y < height_; y++) {
            
                maxHeight0 = Math.max(rowHelper[y].maxPref.height, maxHeight0);
            }
        
            for( int y = 0; y < height_; y++) {
                
                for( int x = 0; x < width_; x++) {
                
                    Rectangle area = (Rectangle)areaArray.get(x, y);
                    
                    area.y = y0;
                    area.height = maxHeight0;
                }

                y0 += maxHeight0 + vInnerGap_;
            }
            break;
            }
                        
        default:
            throw new InternalError("Invalid height policy : " + Integer.toHexString(heightPolicy_));
        }
        
        
        
        Debug.log(3, this, "after relative y position and height : " + areaArray);

        
        //
        // 全体の占める領域の計算
        //
        
        Rectangle allComponents = (Rectangle)areaArray.get(width_ -1, height_ -1);
        
        // The last cell's far edges give the size of the whole block, since that cell lies in the
        // last column and row and its offsets include every inner gap but no trailing one.
        final int compsWidth = allComponents.x + allComponents.width;
        final int compsHeight = allComponents.y + allComponents.height;
        
        //
        // 左右の位置の設定
        //
        
        int dx;
        
        // HBASE_FILL is rejected by the constructor check, so it never reaches the default here;
        // VBASE_FILL below is handled the same way.
        switch( hbasePolicy_ ) {
    
        case HBASE_LEFT:
            
            dx = _getLeftGap(border);
            break;

        case HBASE_CENTER:
        
            // This is the space left inside the insets and outer gaps. The block is centred only
            // if it fits; otherwise it starts at the left gap and runs past the right side. For
            // example, a headroom of 200 and a block of 120 give dx = left gap + 100 - 60 = left
            // gap + 40.
            final int headroom0 = ref.width - _getLeftRightGaps(border) ;
            
            if( headroom0 > compsWidth ) {
                
                dx = _getLeftGap(border) + headroom0 / 2 - compsWidth / 2;
            }
            else {
            
                dx = _getLeftGap(border);
            }
            break;
    
        case HBASE_RIGHT:
        
            // When the block fits, it is pushed against the right edge: a headroom of 200 and a
            // block of 120 give dx = left gap + 80.
            final int headroom1 = ref.width - _getLeftRightGaps(border) ;
            
            if( headroom1 > compsWidth ) {
                
                dx = _getLeftGap(border) + headroom1 - compsWidth;
            }
            else {
            
                dx = _getLeftGap(border);
            }
            break;
            
        default:
        
            throw new InternalError("Invalid hbase policy : " + Integer.toHexString(hbasePolicy_));
        }
        
        //
        // 上下の位置の設定
        //
        
        int dy;
        
        // Vertical placement repeats the horizontal rules, using the top gap, the top and bottom
        // gaps, and compsHeight.
        switch( vbasePolicy_ ) {
    
        case VBASE_TOP:

            dy = _getTopGap(border);
            break;
    
        case VBASE_CENTER:
        
            final int headroom0 = ref.height - _getTopBottomGaps(border) ;
            
            if( headroom0 > compsHeight ) {
                
                dy = _getTopGap(border) + headroom0 / 2 - compsHeight / 2;
            }
            else {
            
                dy = _getTopGap(border);
            }
            break;
            
        case VBASE_BOTTOM:
        
            final int headroom1 = ref.height - _getTopBottomGaps(border) ;
            
            if( headroom1 > compsHeight ) {
                
                dy = _getTopGap(border) + headroom1 - compsHeight;
            }
            else {
            
                dy = _getTopGap(border);
            }
            break;
            
        default:
        
            throw new InternalError("Invalid vbase policy : " + Integer.toHexString(vbasePolicy_));
        }
        
        //
        // 位置調整
        //
        
        for( int x = 0; x < width_; x++) {
        
            // Every cell is shifted from block-relative coordinates to container coordinates by
            // the base offset.
            for( int y = 0; y < height_; y++) {
            
                Rectangle area = (Rectangle)areaArray.get(x, y);
                
                area.translate(dx, dy);
            }
        }

        Debug.log(3, this, "after translate : " + areaArray);

        
        //
        // コンポーネントの表示サイズの計算
        //
        
        switch( resizePolicy_ ) {
    
        case RESIZE_NONE:

            // Each component keeps its preferred size, taken from prefs[y] of its column helper,
            // and is placed at the point that UAWT.calcPointToDrawCenter returns for that size
            // within the cell.
            for( int x = 0; x < width_; x++) {
        
                for( int y = 0; y < height_; y++) {
                
                    Rectangle area = (Rectangle)areaArray.get(x, y);
                    Dimension compsize = colHelper[x].prefs[y];
                    final Point point = UAWT.calcPointToDrawCenter( area, compsize );
                    
                    area.x = point.x;
                    area.y = point.y;
                    area.width = compsize.width;
                    area.height = compsize.height;
                }
            }
            break;
                    
            
        case RESIZE_WIDTH:

            // Keeps the cell's x and width, but takes the preferred height and the y from
            // calcPointToDrawCenter.
            for( int x = 0; x < width_; x++) {
        
                for( int y = 0; y < height_; y++) {
                
                    Rectangle area = (Rectangle)areaArray.get(x, y);
                    Dimension compsize = colHelper[x].prefs[y];
                    final Point point = UAWT.calcPointToDrawCenter( area, compsize );
                    
                    area.height = compsize.height;
                    area.y = point.y;
                }
            }
            break;
                    
            
        case RESIZE_BOUND:

            // The component takes its whole cell.
            break;
                    
            
        case RESIZE_HEIGHT:

            // Mirrors RESIZE_WIDTH: keeps the cell's y and height, and takes the preferred width
            // and the x from calcPointToDrawCenter.
            for( int x = 0; x < width_; x++) {
        
                for( int y = 0; y < height_; y++) {
                
                    Rectangle area = (Rectangle)areaArray.get(x, y);
                    Dimension compsize = colHelper[x].prefs[y];
                    final Point point = UAWT.calcPointToDrawCenter( area, compsize );
                    
                    area.x = point.x;
                    area.width = compsize.width;
                }
            }
            break;
                    
            
        default:
        
            throw new InternalError("Bad resizePolicy_ : " + Integer.toHexString(resizePolicy_));
        }
        
        Debug.log(3, this, "after calculation : " + areaArray);
        
        //
        // 配列を取り出しコンポーネントを整列
        //

        Component compList[] = new Component[ width_ * height_ ];
        Rectangle areaList[] = new Rectangle[ width_ * height_ ];
        
        // The grid is flattened row by row, so both arrays use index i = y * width_ + x. Empty
        // cells get a NullComponent, so each area still pairs with a component at the same index.
        for( int y = 0, i = 0; y < height_; y++) {
        
            for( int x = 0; x < width_; x++,i++) {
                
                final Component comp = (Component)comps_.get(x, y);
                
                if( comp == null ) {
                    
                    compList[i] = new NullComponent();
                }
                else {
                    
                    compList[i] = comp;
                }
                
                areaList[i] = (Rectangle)areaArray.get(x, y);
            }
        }
        
        _moveComponents(compList, areaList);
    }
                
            
    /*
     *  指定された座標にあるコンポーネントを取得する。<br>
     *
     *  @return 指定された座標にコンポーネントが存在しない場合は null
     */
     
    public Component getComponent(int x, int y) {
        
        // This reads the grid rather than the container, so a cell whose component was removed
        // returns null.
        return (Component)comps_.get(x, y);
    }
    
    
    /*
     *  コンポーネントの横方向のリストを作成する
     */
    
    protected LayoutManagerHelper[] makeRowHelpers(Container target) {
        
        // Builds one helper per row over width_ components, so rows[y] covers row y;
        // layoutContainer and preferredLayoutSize read maxPref.height from these helpers.
        LayoutManagerHelper[] rows = new LayoutManagerHelper[height_];
        
        Component row[] = new Component[width_];
        
        for( int y = 0; y < height_; y++) {
        
            for( int x = 0; x < width_; x++) {
                
                final Component comp = (Component)comps_.get(x, y);
                if( comp == null ) {
                    
                    row[x] = new NullComponent();
                }
                else {
                    
                    row[x] = comp;
                }
            }
            
            rows[y] = new LayoutManagerHelper(target, row);
            // setup is called on each helper here, before any caller reads maxPref or prefs.
            rows[y].setup();
        }
        
        return rows;
    }
    
    
    /*
     *  コンポーネントの縦方向のリストを作成する
     */
    
    protected LayoutManagerHelper[] makeColumnHelpers(Container target) {
        
        // This is the column counterpart: helper x covers the height_ cells of column x, and its
        // maxPref.width and prefs[y] are read during layout.
        LayoutManagerHelper[] cols = new LayoutManagerHelper[width_];
        
        Component col[] = new Component[height_];
        
        for( int x = 0; x < width_; x++) {
        
            for( int y = 0; y < height_; y++) {
                
                final Component comp = (Component)comps_.get(x, y);
                
                if( comp == null ) {
                
                    col[y] = new NullComponent();
                }
                else {
                    
                    col[y] = comp;
                }
            }
            
            cols[x] = new LayoutManagerHelper(target, col);
            cols[x].setup();
        }
        
        return cols;
    }



    /**
     * A fixed-size grid of width * height slots holding the cell rectangles, stored row-major;
     * cell (x, y) sits at index y * width + x, so (1, 2) in a 3-wide grid is slot 7.
     */
    static class ArrayMatrix {
        
        protected Object data_[];
        
        protected int width_;
        
        protected int height_;
        
        ArrayMatrix(int width, int height) {
            
            data_   = new Object[width * height];
            width_  = width;
            height_ = height;
        }
        
        Object get(int x, int y) {
            
            return data_[y*width_ + x];
        }
        
        void put(int x, int y, Object obj) {
            
            data_[y*width_ + x] = obj;
        }
        
        Object[] getComps() {
            
            return data_;
        }
        
        /**
         * Prints each row in brackets with a comma after every cell, for example [[a,b,][c,d,]]
         * for a 2-by-2 grid; the Debug.log calls in layoutContainer use this text.
         */
        public String toString() {
            
            final StringBuffer _sb = new StringBuffer();
            
            _sb.append('[');
            
            for( int y = 0; y < height_; y++) {
                
                _sb.append('[');
                
                for( int x = 0; x < width_; x++) {
                    
                    _sb.append(get(x, y));
                    _sb.append(',');
                }
                                
                _sb.append(']');
            }
            
            _sb.append(']');
            return _sb.toString();
        }
    }
    
    /**
     * A placeholder put into empty cells when the helpers and the final component list are built,
     * so those arrays stay full and aligned.
     */
    public static class NullComponent extends Component {
    }

    
    /**
     * Demo of two rows of three labels, in which the third label of each row is added with "last",
     * which maps to TableLayoutConstraints.makeLast(). The panel is shown through JTestFrame.
     */
    public static void main(String args[]) {
        
        Debug.setClass( "TableLayout" );
        
        final JPanel panel = new JPanel();
        
        panel.setLayout( new TableLayout() );
        
        panel.add( new JLabel("1-1") );
        panel.add( new JLabel("1-2") );
        panel.add( new JLabel("1-3"), "last" );
        
        panel.add( new JLabel("2-1") );
        panel.add( new JLabel("2-2") );
        panel.add( new JLabel("2-3"), "last" );
        
        new JTestFrame("TableLayout test", panel);
    }
}
