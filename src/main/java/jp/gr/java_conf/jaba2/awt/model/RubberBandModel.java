package jp.gr.java_conf.jaba2.awt.model;

import java.awt.Graphics;
import java.awt.Point;

/*
 *  ゴムひもモデル。<br>
 *
 *  RubberBandPane でドラッグしている間，始点から現在位置までの「線」を描き，
 *  ドラッグの始まりと終わりを受け取る。
 */

public interface RubberBandModel {
    
    /*
     *  始点 base から現在位置 current までを描く
     */
    public void paint(Graphics g, Point base, Point current);
    
    /*
     *  point からドラッグを始めてよいか
     */
    public boolean isStartDragging(Point point);
    
    /*
     *  base から end までのドラッグが終わった
     */
    public void stopDragging(Point base, Point end);
    
    /*
     *  ドラッグ中にマウスが point へ動いた
     */
    public void dragged(Point point);
    
    /*
     *  ドラッグせずにマウスが point へ動いた
     *
     *  @return 描き直しが必要なら true
     */
    public boolean moved(Point point);
}
