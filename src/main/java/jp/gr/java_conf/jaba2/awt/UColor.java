/*
 * Formats colours as six-digit hex RGB codes, for the colour itself or for its brighter or darker
 * variant.
 */
package jp.gr.java_conf.jaba2.awt;

import java.awt.Color;
import java.awt.Toolkit;

/*
 *  色で行う処理を集約したクラス
 */
 
 public final class UColor {
    
    //
    // メンバ変数
    //
    
    /*
     *  システムのデフォルトのツールキット
     */
    
    private static Toolkit toolkit__ = Toolkit.getDefaultToolkit();
    
    
    /*
     *  色をカラーコードの16進数表記に変換する。<br>
     *
     *  @param color 変換する色
     *
     *  @exception IndexOutOfBoundsException	呼び出し元のbug
     */
    public static String makeRGBString(Color color) {
                
        // Forcing the alpha byte to ff makes toHexString always return eight lowercase digits, and
        // substring(2) cuts them down to the RGB part: Color(0, 0, 255) gives ff0000ff, then
        // 0000ff.
        return Integer.toHexString(color.getRGB() | 0xff000000).substring(2);
    }
    
    public static String makeRGBStringLight(Color color) {
                
        return Integer.toHexString(color.brighter().getRGB() | 0xff000000).substring(2);
    }
    
    public static String makeRGBStringDark(Color color) {
                
        return Integer.toHexString(color.darker().getRGB() | 0xff000000).substring(2);
    }
 }
