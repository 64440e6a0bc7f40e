package jp.gr.java_conf.jaba2.jmodel.lang;

import java.util.HashMap;
import java.util.Map;

/**
 * The Java model: the types by name. Adding a class or interface sets its package and enters its
 * type; the generator keeps the declaration itself and writes it with ULJModel.getCode.
 */
public class LJModel
{
    private Map types_ = new HashMap();

    /**
     * The type of this name, made on first request; the name may be a primitive, an array, a
     * qualified name or a type not declared yet.
     */
    public LJType getType(String name) {
        LJType type = (LJType)types_.get(name);
        if (type == null) {
            type = new LJType(name);
            types_.put(name, type);
        }
        return (type);
    }

    public void addClass(LJClass aClass) {
        getType(aClass.getName());
    }
    public void addClass(String packageName, LJClass aClass) {
        aClass.setPackageName(packageName);
        addClass(aClass);
    }
    public void addInterface(LJInterface anInterface) {
        getType(anInterface.getName());
    }
    public void addInterface(String packageName, LJInterface anInterface) {
        anInterface.setPackageName(packageName);
        addInterface(anInterface);
    }
}
