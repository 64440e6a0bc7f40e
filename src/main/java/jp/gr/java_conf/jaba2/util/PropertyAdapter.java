/*
 * Reads and writes one bean property of a target object by reflection. The constructor finds the
 * getter and setter through java.beans, and getValue and setValue call them, turning reflection
 * failures into IllegalArgumentException.
 */
package jp.gr.java_conf.jaba2.util;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/*
 *  オブジェクトのプロパティ (getXxx/setXxx) を読み書きするアダプタ。<br>
 *
 *  基本型の値はラッパークラス (int なら Integer) で受け渡す。
 */

public class PropertyAdapter {
    
    //
    // メンバ変数
    //
    
    protected Object target_;
    
    protected PropertyDescriptor property_;
    
    
    /*
     *  @exception IllegalArgumentException プロパティが見つからない
     */
    public PropertyAdapter(Object target, String propertyName) {
        
        target_ = target;
        
        try {
            
            // This constructor form needs both a read and a write method named by bean rules, for
            // example getSize and setSize for "size", and throws IntrospectionException otherwise.
            property_ = new PropertyDescriptor(propertyName, target.getClass());
        }
        catch( IntrospectionException e ) {
            
            throw new IllegalArgumentException(e.getMessage());
        }
    }
    
    
    public Object getValue() {
        
        return _invoke(property_.getReadMethod(), new Object[0]);
    }
    
    
    public void setValue(Object value) {
        
        // The value must fit the setter's parameter type, with a wrapper for a primitive; on a
        // mismatch, Method.invoke throws IllegalArgumentException itself.
        _invoke(property_.getWriteMethod(), new Object[] { value });
    }
    
    
    private Object _invoke(Method method, Object args[]) {
        
        try {
            
            return method.invoke(target_, args);
        }
        catch( IllegalAccessException e ) {
            
            throw new IllegalArgumentException(e.getMessage());
        }
        catch( InvocationTargetException e ) {
            
            // Reports the exception thrown by the getter or setter itself rather than the
            // reflection wrapper.
            throw new IllegalArgumentException(e.getTargetException().toString());
        }
    }
}
