/*
 * Shows a RubberBandModel's drag line in a Swing component. A shared MouseHandler records the
 * press point in base_ when the model accepts it, updates current_ on each drag, reports the
 * release to the model, and asks for a repaint at each step. paint draws through the model only
 * while both points are set, so nothing is drawn between the press and the first drag, or after
 * the release.
 */
package jp.gr.java_conf.jaba2.awt;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.JComponent;

import jp.gr.java_conf.jaba2.awt.model.LineRubberBandModel;
import jp.gr.java_conf.jaba2.awt.model.RubberBandModel;


/**
 *  ゴムひもモデルを動かすペインクラス。<br>
 *
 *  <p>
 *  ペインを作成し，そこにゴムひもモデルを適用すると，マウスを
 *  ドラッグした時にモデルの「線」に相当する部分が描画される。
 *
 *  ペインをテストするには，
 *  コマンドラインから以下のようにペインクラスを起動する
 *
 *  <pre><code>
 *  java jp.gr.java_conf.jaba2.awt.RubberBandPane
 *  </code></pre>
 */
public class RubberBandPane extends JComponent {


    /**
     *  関連づけられたゴムひもモデル
     *
     */
    protected RubberBandModel   model_;


    /**
     *  ドラッグされている場合の始点
     */
    protected Point             base_;
    
    
    /**
     *  ドラッグされている場合の現在位置
     */
    protected Point             current_;


    public RubberBandPane(RubberBandModel model) {
        
        model_ = model;
        
        current_ = null;
        base_    = null;
        
        // One handler object serves as both the mouse listener and the motion listener, and it
        // writes the pane's fields directly.
        MouseHandler mouseHandler = new MouseHandler(this);
        addMouseListener(mouseHandler);
        addMouseMotionListener(mouseHandler);
    }
    
    
    public void paint(Graphics g) {
        
        // Both points must be present, because current_ stays null from the press until the first
        // drag event arrives.
        if( base_ != null && current_ != null ) {
            
            model_.paint(g, base_, current_);
        }
    }
    
    
    /**
     *  マウスを処理するためのマウスリスナークラス
     *
     */
    static class MouseHandler extends MouseAdapter implements MouseMotionListener {
    
    
        private final RubberBandPane pane;
        
        
        MouseHandler(RubberBandPane pane) {
            this.pane = pane;
        }


        public void mousePressed(MouseEvent evt) {

            Point point = evt.getPoint();
            
            // The model decides whether a press starts a drag; a refused press clears both points,
            // so the following drags and the release are ignored.
            if( pane.model_.isStartDragging( point ) ) {

                pane.base_ = point;
                pane.current_ = null;
            }
            else{

                pane.base_ = null;
                pane.current_ = null;
            }
            
            pane.repaint();
        }
        
        
        public void mouseReleased(MouseEvent evt) {

            if( pane.base_ != null ){

                // The model receives the start and release points; clearing both fields afterwards
                // removes the line on the next repaint.
                pane.model_.stopDragging(pane.base_, evt.getPoint() );
                pane.base_ = null;
                pane.current_ = null;
                pane.repaint();
            }
        }


        public void mouseDragged(MouseEvent evt) {

            if( pane.base_ != null ){

                pane.current_ = evt.getPoint();
                // current_ is stored before the model is told, and the repaint then draws from
                // base_ to this point.
                pane.model_.dragged( evt.getPoint() );
                pane.repaint();
            }
        }


        public void mouseMoved(MouseEvent evt) {

            // Plain hover repaints only when the model's moved returns true.
            if( pane.model_.moved( evt.getPoint() ) ) {
                
                pane.repaint();
            }
        }
    } // MouseHandler


    public static void main(String args[]) {

        // Runs the pane with a LineRubberBandModel inside a JTestFrame.
        RubberBandPane pane = new RubberBandPane( new LineRubberBandModel() );
        new JTestFrame("RubberBandPane test", pane);

    }
}
