/*
 * Adds Number-typed convenience accessors to generated Java classes. decorate(LJClass, ERuleNode)
 * runs three separate walks over a rule node and its children: one for get…AsNumber methods, one
 * for set…ByNumber and one for add…ByNumber. Each walk dispatches on the node kind to an
 * overloaded helper. A helper that does work builds a DataType and stops unless _isNumber accepts
 * its Java type name. It then adds an LJMethod whose body is source text built in a StringBuffer,
 * mostly through UCoder. All walks read the inherited generator_, rModel_ and ljModel_ fields, and
 * interfaces and RString parts are left untouched.
 */
package jp.gr.java_conf.jaba2.Relaxer.java.decorator;

import jp.gr.java_conf.jaba2.Relaxer.java.DataType;
import jp.gr.java_conf.jaba2.Relaxer.java.JavaGenerator;
import jp.gr.java_conf.jaba2.Relaxer.java.UCoder;
import jp.gr.java_conf.jaba2.j2fw.generator.GeneratorResult;
import jp.gr.java_conf.jaba2.jmodel.lang.LJArgument;
import jp.gr.java_conf.jaba2.jmodel.lang.LJClass;
import jp.gr.java_conf.jaba2.jmodel.lang.LJInterface;
import jp.gr.java_conf.jaba2.jmodel.lang.LJMethod;
import jp.gr.java_conf.jaba2.jmodel.lang.LJModel;
import jp.gr.java_conf.jaba2.jmodel.lang.LJType;
import jp.gr.java_conf.jaba2.text.UString;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EAttributeNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EAttributeRefNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EAttributeSlot;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EChoiceNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EContentRefNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EElementNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EElementRefNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EElementSlot;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EExternalContentRefNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EExternalRefNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EInterleaveNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EMixedNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.ENode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.ERuleNode;

/**
 * Declares no fields of its own. Every method works only through its arguments and the fields
 * inherited from AbstractDecorator.
 */
public class NumberDecorator extends AbstractDecorator {
    /**
     * コンストラクタ。
     */
    public NumberDecorator() {
        super();
    }

    /**
     * セットアップ。
     */
    public void setup(JavaGenerator generator, LJModel ljModel) {
        // Only forwards both arguments to the superclass. Nothing in this class reads them here.
        super.setup(generator, ljModel);
    }

    /**
     * ファイル群を追加。
     *
     * @param result 生成物。
     */
    public void addFiles(GeneratorResult result) {
    }

    /**
     * データ部を装飾する。
     *
     * @param ljClass LJClass。
     * @param rNode   ERuleNode。
     */
    public void decorate(LJClass ljClass, ERuleNode rNode) {
        // This order fixes the order in which methods reach ljClass: all getters first, then
        // setters, then adders. Each walk rebuilds its own DataType, so none depends on what an
        // earlier walk did.
        _addMethodGetAsNumberMembers(ljClass, rNode);
        _addMethodSetByNumberMembers(ljClass, rNode);
        _addMethodAddByNumberMembers(ljClass, rNode);
    }

    /**
     * データ部を装飾する。
     *
     * @param ljInterface LJInterface。
     * @param rNode       ERuleNode。
     */
    public void decorate(LJInterface ljInterface, ERuleNode rNode) {
    }

    /**
     * RString部を装飾する。
     *
     * @param ljClass LJClass。
     */
    public void decorateRString(LJClass ljClass) {
    }

    /**
     * getAsNumber(),メンバ取得。
     *
     * @param ljClass LJClass。
     * @param rNode   ERuleNode。
     */
    private void _addMethodGetAsNumberMembers(LJClass ljClass, ERuleNode rNode) {
        // The rule node itself gets a getter only in two cases: an element that UCoder reports as
        // a data element, or an attribute whose datatype the generator does not report as empty.
        // Any other rule node kind adds nothing at this level.
        if (rNode instanceof EElementNode) {
            final EElementNode eNode = (EElementNode) rNode;
            if (UCoder.isDataElement(eNode)) {
                _addMethodGetAsNumberMember(ljClass, eNode);
            }
        } else {
            if (rNode instanceof EAttributeNode) {
                final EAttributeNode aNode = (EAttributeNode) rNode;
                if (!generator_.isEmptyDatatype(aNode)) {
                    _addMethodGetAsNumberMember(ljClass, aNode);
                }
            }
        }
        // Children are walked whether or not the node itself qualified. A rule node that is not
        // data still gets getters for the slots under it.
        _addMethodGetAsNumberMembers(ljClass, rNode.getChildren());
    }

    /**
     * getAsNumber(),メンバ取得。
     *
     * @param ljClass  LJClass。
     * @param children ENode[]。
     */
    private void _addMethodGetAsNumberMembers(LJClass ljClass, ENode[] children) {
        // Dispatch goes to the first matching instanceof test, in this order. A child of a kind
        // not listed is passed by without error, unlike the add walk, which throws.
        for (int i = 0; i < children.length; i++) {
            final ENode child = children[i];
            if (child instanceof EAttributeSlot) {
                final EAttributeSlot aSlot = (EAttributeSlot) child;
                _addMethodGetAsNumberMember(ljClass, aSlot);
            } else if (child instanceof EElementSlot) {
                final EElementSlot eSlot = (EElementSlot) child;
                _addMethodGetAsNumberMember(ljClass, eSlot);
            } else if (child instanceof EElementRefNode) {
                // This reference kind, like every other reference kind in this loop, reaches an
                // empty overload. Only attribute and element slots ever yield a getter.
                final EElementRefNode eRef = (EElementRefNode) child;
                _addMethodGetAsNumberMember(ljClass, eRef);
            } else if (child instanceof EContentRefNode) {
                final EContentRefNode cRef = (EContentRefNode) child;
                _addMethodGetAsNumberMember(ljClass, cRef);
            } else if (child instanceof EExternalRefNode) {
                final EExternalRefNode eRef = (EExternalRefNode) child;
                _addMethodGetAsNumberMember(ljClass, eRef);
            } else if (child instanceof EExternalContentRefNode) {
                final EExternalContentRefNode cRef = (EExternalContentRefNode) child;
                _addMethodGetAsNumberMember(ljClass, cRef);
            } else if (child instanceof EAttributeRefNode) {
                final EAttributeRefNode aRef = (EAttributeRefNode) child;
                _addMethodGetAsNumberMember(ljClass, aRef);
            } else if (child instanceof EInterleaveNode) {
                final EInterleaveNode interleave = (EInterleaveNode) child;
                // An interleave adds no level of its own. Its children are walked as if they sat
                // directly in this array, so slots nested in an interleave still get getters.
                _addMethodGetAsNumberMembers(ljClass, interleave.getChildren());
            } else if (child instanceof EChoiceNode) {
                final EChoiceNode choice = (EChoiceNode) child;
                // Choice and mixed nodes go to empty overloads, so nothing beneath them is visited
                // or given a getter.
                _addMethodGetAsNumberMember(ljClass, choice);
            } else if (child instanceof EMixedNode) {
                final EMixedNode mixed = (EMixedNode) child;
                _addMethodGetAsNumberMember(ljClass, mixed);
            }
        }
    }

    /**
     * EElementNode中のgetAsNumber()を追加。
     *
     * @param ljClass LJClass。
     * @param eNode   EElementNode。
     */
    private void _addMethodGetAsNumberMember(LJClass ljClass, EElementNode eNode) {
        // Every leaf overload follows the same pattern: resolve the property name, build the
        // DataType, and stop unless _isNumber accepts it. That check keeps _getGetType from ever
        // reaching its InternalError branch.
        final String pName = generator_.getPropertyName(eNode);
        final DataType dataType = new DataType(eNode, rModel_, ljModel_);
        if (!_isNumber(dataType)) {
            return;
        }
        _addMethodGetAsNumberMember(ljClass, pName, dataType);
    }

    /**
     * EAttributeNode中のgetAsNumber()を追加。
     *
     * @param ljClass LJClass。
     * @param aNode   EAttributeNode。
     */
    private void _addMethodGetAsNumberMember(LJClass ljClass, EAttributeNode aNode) {
        final String pName = generator_.getPropertyName(aNode);
        final DataType dataType = new DataType(aNode, rModel_, ljModel_);
        if (!_isNumber(dataType)) {
            return;
        }
        _addMethodGetAsNumberMember(ljClass, pName, dataType);
    }

    /**
     * EAttributeSlot中のgetAsNumber()を追加。
     *
     * @param ljClass LJClass。
     * @param aSlot   EAttributeSlot。
     */
    private void _addMethodGetAsNumberMember(LJClass ljClass, EAttributeSlot aSlot) {
        // Attribute slots always get the single-value getter. Unlike element slots, no occurs
        // value is consulted.
        final String pName = generator_.getPropertyName(aSlot);
        aSlot.getAttrName();
        final DataType dataType = new DataType(aSlot, rModel_, ljModel_);
        if (!_isNumber(dataType)) {
            return;
        }
        _addMethodGetAsNumberMember(ljClass, pName, dataType);
    }

    /**
     * EElementSlot中のgetAsNumber()を追加。
     *
     * @param ljClass LJClass。
     * @param eSlot   EElementSlot。
     */
    private void _addMethodGetAsNumberMember(LJClass ljClass, EElementSlot eSlot) {
        final String pName = generator_.getPropertyName(eSlot);
        final DataType dataType = new DataType(eSlot, rModel_, ljModel_);
        if (!_isNumber(dataType)) {
            return;
        }
        // The occurs value picks the shape. Occurs 1 or 2 gives one no-argument getter, 3 or 4
        // gives an array getter plus an index getter, and any other value stops generation with
        // InternalError.
        final int occurs = eSlot.getOccurs();
        switch (occurs) {
            case 1:
            case 2:
                _addMethodGetAsNumberMember(ljClass, pName, dataType);
                break;
            case 3:
            case 4:
                // Both methods are named get<Name>AsNumber and differ only by the int index
                // parameter, so they overload in the generated class.
                _addMethodGetArrayAsNumberMember(ljClass, pName, dataType);
                _addMethodGetIndexedAsNumberMember(ljClass, pName, dataType);
                break;
            default:
                throw new InternalError();
        }
    }

    /**
     * getAsNumber()を追加。
     *
     * @param ljClass  LJClass。
     * @param pName    プロパティ名。
     * @param dataType DataType。
     */
    private void _addMethodGetAsNumberMember(LJClass ljClass, String pName, DataType dataType) {
        // Member メソッド
        dataType.getJavaType();
        // The name is get + capitalized property + AsNumber. For a property price whose Java type
        // is int, this gives getPriceAsNumber() returning Integer, taken from _getGetType.
        final LJMethod method = new LJMethod(
            new StringBuffer().append("get").append(UString.capitalize(pName)).append("AsNumber").toString(),
            3,
            _getGetType(dataType) // 戻り値の型。
        );
        method.setDescription("Gets the property value as Number.");
        // The body text is built before addMethod is called. If code building throws, ljClass is
        // left without the method.
        method.setImplementation(_addMethodGetAsNumberMemberCode(pName, dataType));

        ljClass.addMethod(method);
    }

    /**
     * getAsNumber()の実装部を追加。
     *
     * @param propertyName プロパティ名。
     * @param dataType     DataType。
     * @return 実装部。
     */
    private String _addMethodGetAsNumberMemberCode(String propertyName, DataType dataType) {
        final StringBuffer buffer = new StringBuffer();
        // UCoder writes its expression straight into the buffer between "return (" and ");", so
        // the body is a single return statement ending in a newline.
        buffer.append("return (");
        UCoder.makeGetValueObject(propertyName, dataType, buffer);
        buffer.append(");\n");
        return new String(buffer);
    }

    /**
     * getArrayAsNumber()を追加。
     *
     * @param ljClass  LJClass。
     * @param pName    プロパティ名。
     * @param dataType DataType。
     */
    private void _addMethodGetArrayAsNumberMember(LJClass ljClass, String pName, DataType dataType) {
        // ArrayMember メソッド
        final LJMethod method = new LJMethod(
            new StringBuffer().append("get").append(UString.capitalize(pName)).append("AsNumber").toString(),
            3,
            _getGetArrayType(dataType) // 戻り値の型。
        );
        method.setDescription("Gets the property value as Number array.");
        method.setImplementation(_addMethodGetArrayAsNumberMemberCode(pName, dataType));

        ljClass.addMethod(method);
    }

    /**
     * getArrayAsNumber()の実装部を追加。
     *
     * @param propertyName プロパティ名。
     * @param dataType     DataType。
     * @return 実装部。
     */
    private String _addMethodGetArrayAsNumberMemberCode(String propertyName, DataType dataType) {
        final StringBuffer buffer = new StringBuffer();
        // Worked case for an int property: the body reads the size through the generator-supplied
        // size method name, allocates an Integer[] of that length, and fills slot i with UCoder's
        // indexed expression. With size 0 the loop is skipped and an empty array is returned.
        buffer.append("int size = ");
        buffer.append(generator_.getRelaxerObjectSizeMethodName(propertyName));
        buffer.append("();\n");
        // The element type comes from _getGetType, so the array declared in the body (for example
        // Integer[]) matches the return type from _getGetArrayType.
        final String type = _getGetType(dataType).getName();
        buffer.append(type + "[] array = new " + type + "[size];\n");
        buffer.append("for (int i = 0;i < size;i++) {\n");
        // The count of leading '@' characters follows the block depth of each generated line; here
        // it is one, inside the for loop.
        buffer.append("@array[i] = ");
        // The loop variable is passed as the text "i", so UCoder's indexed expression refers to
        // the generated loop counter.
        UCoder.makeGetValueIndexedObject(propertyName, dataType, "i", buffer);
        buffer.append(";\n");
        buffer.append("}\n");
        buffer.append("return (array);\n");
        return new String(buffer);
    }

    /**
     * getIndexedAsNumber()を追加。
     *
     * @param ljClass  LJClass。
     * @param pName    プロパティ名。
     * @param dataType DataType。
     */
    private void _addMethodGetIndexedAsNumberMember(LJClass ljClass, String pName, DataType dataType) {
        // Member メソッド
        final LJArgument indexArg = new LJArgument("index", ljModel_.getType("int"));
        // This method has the same name as the no-argument array getter. The int index parameter
        // keeps the two overloads apart.
        final LJMethod method = new LJMethod(
            new StringBuffer().append("get").append(UString.capitalize(pName)).append("AsNumber").toString(),
            3,
            _getGetType(dataType), // 戻り値の型。
            indexArg // 引数。
        );
        method.setDescription("Gets the property value by index as Number.");
        method.setImplementation(_addMethodGetIndexedAsNumberMemberCode(pName, dataType));

        ljClass.addMethod(method);
    }

    /**
     * getIndexedAsNumber()の実装部を追加。
     *
     * @param propertyName プロパティ名。
     * @param dataType     DataType。
     * @return 実装部。
     */
    private String _addMethodGetIndexedAsNumberMemberCode(String propertyName, DataType dataType) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("return (");
        // Unlike the array body, the index expression here names the method's own index argument
        // rather than a loop counter.
        UCoder.makeGetValueIndexedObject(propertyName, dataType, "index", buffer);
        buffer.append(");\n");
        return new String(buffer);
    }

    /**
     * EElementRefNode中のgetAsNumber()を追加。
     *
     * @param ljClass LJClass。
     * @param eRef    EElementRefNode。
     */
    private void _addMethodGetAsNumberMember(LJClass ljClass, EElementRefNode eRef) {
    }

    /**
     * EExternalRefNode中のgetAsNumber()を追加。
     *
     * @param ljClass LJClass。
     * @param eRef    EExternalRefNode。
     */
    private void _addMethodGetAsNumberMember(LJClass ljClass, EExternalRefNode eRef) {
    }

    /**
     * EContentRefNode中のgetAsNumber()を追加。
     *
     * @param ljClass LJClass。
     * @param cRef    EContentRefNode。
     */
    private void _addMethodGetAsNumberMember(LJClass ljClass, EContentRefNode cRef) {
    }

    /**
     * EExternalContentRefNode中のgetAsNumber()を追加。
     *
     * @param ljClass LJClass。
     * @param cRef    EExternalContentRefNode。
     */
    private void _addMethodGetAsNumberMember(LJClass ljClass, EExternalContentRefNode cRef) {
    }

    /**
     * EAttributeRefNode中のgetAsNumber()を追加。
     *
     * @param ljClass LJClass。
     * @param aRef    EAttributeRefNode。
     */
    private void _addMethodGetAsNumberMember(LJClass ljClass, EAttributeRefNode aRef) {
    }

    /**
     * EChoiceNode中のgetAsNumber()を追加。
     *
     * @param ljClass LJClass。
     * @param choice  EChoiceNode。
     */
    private void _addMethodGetAsNumberMember(LJClass ljClass, EChoiceNode choice) {
    }

    /**
     * EMixedNode中のgetAsNumber()を追加。
     *
     * @param ljClass LJClass。
     * @param mixed   EMixedNode。
     */
    private void _addMethodGetAsNumberMember(LJClass ljClass, EMixedNode mixed) {
    }

    /**
     * setByNumber(),メンバセット。
     *
     * @param ljClass LJClass。
     * @param rNode   ERuleNode。
     */
    private void _addMethodSetByNumberMembers(LJClass ljClass, ERuleNode rNode) {
        // Mirrors the getter walk. The rule node itself gets a setter only as a data element or as
        // an attribute with a non-empty datatype, and its children are walked either way.
        if (rNode instanceof EElementNode) {
            final EElementNode eNode = (EElementNode) rNode;
            if (UCoder.isDataElement(eNode)) {
                _addMethodSetByNumberMember(ljClass, eNode);
            }
        } else {
            if (rNode instanceof EAttributeNode) {
                final EAttributeNode aNode = (EAttributeNode) rNode;
                if (!generator_.isEmptyDatatype(aNode)) {
                    _addMethodSetByNumberMember(ljClass, aNode);
                }
            }
        }
        _addMethodSetByNumberMembers(ljClass, rNode.getChildren());
    }

    /**
     * setByNumber(),メンバセット。
     *
     * @param ljClass  LJClass。
     * @param children ENode[]。
     */
    private void _addMethodSetByNumberMembers(LJClass ljClass, ENode[] children) {
        // There is no EAttributeRefNode branch here. Such children fall through every test and are
        // passed by, like any other unlisted kind.
        for (int i = 0; i < children.length; i++) {
            final ENode child = children[i];
            if (child instanceof EAttributeSlot) {
                final EAttributeSlot aSlot = (EAttributeSlot) child;
                _addMethodSetByNumberMember(ljClass, aSlot);
            } else if (child instanceof EElementSlot) {
                final EElementSlot eSlot = (EElementSlot) child;
                _addMethodSetByNumberMember(ljClass, eSlot);
            } else if (child instanceof EElementRefNode) {
                final EElementRefNode eRef = (EElementRefNode) child;
                _addMethodSetByNumberMember(ljClass, eRef);
            } else if (child instanceof EContentRefNode) {
                final EContentRefNode cRef = (EContentRefNode) child;
                _addMethodSetByNumberMember(ljClass, cRef);
            } else if (child instanceof EExternalRefNode) {
                final EExternalRefNode eRef = (EExternalRefNode) child;
                _addMethodSetByNumberMember(ljClass, eRef);
            } else if (child instanceof EExternalContentRefNode) {
                final EExternalContentRefNode cRef = (EExternalContentRefNode) child;
                _addMethodSetByNumberMember(ljClass, cRef);
            } else if (child instanceof EInterleaveNode) {
                final EInterleaveNode interleave = (EInterleaveNode) child;
                // Interleave children are flattened into this walk. The choice and mixed nodes
                // below reach empty overloads, so nothing under them gets a setter.
                _addMethodSetByNumberMembers(ljClass, interleave.getChildren());
            } else if (child instanceof EChoiceNode) {
                final EChoiceNode choice = (EChoiceNode) child;
                _addMethodSetByNumberMember(ljClass, choice);
            } else if (child instanceof EMixedNode) {
                final EMixedNode mixed = (EMixedNode) child;
                _addMethodSetByNumberMember(ljClass, mixed);
            }
        }
    }

    /**
     * EElementNode中のsetByNumber()を追加。
     *
     * @param ljClass LJClass。
     * @param eNode   EElementNode。
     */
    private void _addMethodSetByNumberMember(LJClass ljClass, EElementNode eNode) {
        // As in the getter helpers, _isNumber is checked first, so _getSetType only ever sees a
        // type name it maps.
        final String pName = generator_.getPropertyName(eNode);
        final DataType dataType = new DataType(eNode, rModel_, ljModel_);
        if (!_isNumber(dataType)) {
            return;
        }
        _addMethodSetByNumberMember(ljClass, pName, dataType);
    }

    /**
     * EAttributeNode中のsetByNumber()を追加。
     *
     * @param ljClass LJClass。
     * @param aNode   EAttributeNode。
     */
    private void _addMethodSetByNumberMember(LJClass ljClass, EAttributeNode aNode) {
        final String pName = generator_.getPropertyName(aNode);
        final DataType dataType = new DataType(aNode, rModel_, ljModel_);
        if (!_isNumber(dataType)) {
            return;
        }
        _addMethodSetByNumberMember(ljClass, pName, dataType);
    }

    /**
     * EAttributeSlot中のsetByNumber()を追加。
     *
     * @param ljClass LJClass。
     * @param aSlot   EAttributeSlot。
     */
    private void _addMethodSetByNumberMember(LJClass ljClass, EAttributeSlot aSlot) {
        // Attribute slots always get a single-value setter, whatever their occurrence.
        final String pName = generator_.getPropertyName(aSlot);
        aSlot.getAttrName();
        final DataType dataType = new DataType(aSlot, rModel_, ljModel_);
        if (!_isNumber(dataType)) {
            return;
        }
        _addMethodSetByNumberMember(ljClass, pName, dataType);
    }

    /**
     * EElementSlot中のsetByNumber()を追加。
     *
     * @param ljClass LJClass。
     * @param eSlot   EElementSlot。
     */
    private void _addMethodSetByNumberMember(LJClass ljClass, EElementSlot eSlot) {
        final String pName = generator_.getPropertyName(eSlot);
        final DataType dataType = new DataType(eSlot, rModel_, ljModel_);
        if (!_isNumber(dataType)) {
            return;
        }
        // Occurs 1 or 2 yields one setter taking a single value. Occurs 3 or 4 yields an array
        // setter and an index setter, and any other value throws InternalError.
        final int occurs = eSlot.getOccurs();
        switch (occurs) {
            case 1:
            case 2:
                _addMethodSetByNumberMember(ljClass, pName, dataType);
                break;
            case 3:
            case 4:
                _addMethodSetArrayByNumberMember(ljClass, pName, dataType);
                _addMethodSetIndexedByNumberMember(ljClass, pName, dataType);
                break;
            default:
                throw new InternalError();
        }
    }

    /**
     * setByNumber()を追加。
     *
     * @param ljClass  LJClass。
     * @param pName    プロパティ名。
     * @param dataType DataType。
     */
    private void _addMethodSetByNumberMember(LJClass ljClass, String pName, DataType dataType) {
        dataType.getJavaType();
        // Member メソッド
        final LJType voidType = ljModel_.getType("void");
        // The argument type is Number for all six numeric types and Boolean for boolean. For
        // example, an int property gets setPriceByNumber(Number), which accepts a Long or a
        // Double. Any conversion to the property's own type is left to the body UCoder writes.
        final LJArgument valueArg = new LJArgument("value", _getSetType(dataType));
        // The name is set + capitalized property + ByNumber, with a void return.
        final LJMethod method = new LJMethod(
            new StringBuffer().append("set").append(UString.capitalize(pName)).append("ByNumber").toString(),
            3,
            voidType, // 戻り値の型。
            valueArg // 引数。
        );
        method.setDescription("Sets the property value by Number.");
        method.setImplementation(_addMethodSetByNumberMemberCode(pName, dataType));

        ljClass.addMethod(method);
    }

    /**
     * setByNumber()の実装部を追加。
     *
     * @param propertyName プロパティ名。
     * @param dataType     DataType。
     * @return 実装部。
     */
    private String _addMethodSetByNumberMemberCode(String propertyName, DataType dataType) {
        final StringBuffer buffer = new StringBuffer();
        // The whole body is UCoder's set statement. The array setter below declares a local named
        // value before emitting this same statement, which shows that it reads a variable called
        // value, matching this method's parameter name.
        UCoder.makeSetValueObject(propertyName, dataType, buffer);
        return new String(buffer);
    }

    /**
     * setArrayByNumber()を追加。
     *
     * @param ljClass  LJClass。
     * @param pName    プロパティ名。
     * @param dataType DataType。
     */
    private void _addMethodSetArrayByNumberMember(LJClass ljClass, String pName, DataType dataType) {
        // ArrayMember メソッド
        final LJType voidType = ljModel_.getType("void");
        // The parameter values is Number[], or Boolean[] for boolean. It differs in type from the
        // single-value setter's Number parameter, so both overloads can share one name.
        final LJArgument valuesArg = new LJArgument("values", _getSetArrayType(dataType));
        final LJMethod method = new LJMethod(
            new StringBuffer().append("set").append(UString.capitalize(pName)).append("ByNumber").toString(),
            3,
            voidType, // 戻り値の型。
            valuesArg // 引数。
        );
        method.setDescription("Sets the property value by Number array.");
        method.setImplementation(_addMethodSetArrayByNumberMemberCode(pName, dataType));

        ljClass.addMethod(method);
    }

    /**
     * setArrayByNumber()の実装部を追加。
     *
     * @param propertyName プロパティ名。
     * @param dataType     DataType。
     * @return 実装部。
     */
    private String _addMethodSetArrayByNumberMemberCode(String propertyName, DataType dataType) {
        final StringBuffer buffer = new StringBuffer();
        // An empty array clears the property through the array setter. Otherwise the first
        // element goes through the set form and every later one through the add form, in array
        // order.
        buffer.append("if (values.length > 0) {\n");
        // A local named value is declared because the set and add statements from UCoder refer to
        // that name, the same one the single-value setter uses for its parameter.
        buffer.append("@" + _getSetType(dataType).getName() + " value = values[0];\n");
        buffer.append("@");
        UCoder.makeSetValueObject(propertyName, dataType, buffer);
        // The loop starts at 1 because element 0 has already gone through the set statement. For
        // values of length 3, i runs 1 and 2 through the add statement. A one-element array skips
        // the loop entirely.
        buffer.append("@for (int i = 1;i < values.length;i++) {\n");
        buffer.append("@@value = values[i];\n");
        buffer.append("@@");
        UCoder.makeAddValueObject(propertyName, dataType, buffer);
        buffer.append("@}\n");
        buffer.append("} else {\n");
        // The empty case calls the plain property setter with a zero-length array of the
        // property's Java type, for example setPrice(new int[0]) for an int property. This relies
        // on a set<Name> method in the generated class that takes such an array.
        buffer.append("@set" + UString.capitalize(propertyName));
        buffer.append("(new " + dataType.getJavaTypeName() + "[0]);\n");
        buffer.append("}\n");
        return new String(buffer);
    }

    /**
     * setIndexedByNumber()を追加。
     *
     * @param ljClass  LJClass。
     * @param pName    プロパティ名。
     * @param dataType DataType。
     */
    private void _addMethodSetIndexedByNumberMember(LJClass ljClass, String pName, DataType dataType) {
        // Member メソッド
        final LJType voidType = ljModel_.getType("void");
        // The arguments are ordered index then value, giving set<Name>ByNumber(int index, Number
        // value) for numeric types.
        final LJArgument indexArg = new LJArgument("index", ljModel_.getType("int"));
        final LJArgument valueArg = new LJArgument("value", _getSetType(dataType));
        final LJMethod method = new LJMethod(
            new StringBuffer().append("set").append(UString.capitalize(pName)).append("ByNumber").toString(),
            3,
            voidType, // 戻り値の型。
            indexArg, // 引数。
            valueArg // 引数。
        );
        method.setDescription("Sets the property value by Number via index.");
        method.setImplementation(_addMethodSetIndexedByNumberMemberCode(pName, dataType));

        ljClass.addMethod(method);
    }

    /**
     * setIndexedByNumber()の実装部を追加。
     *
     * @param propertyName プロパティ名。
     * @param dataType     DataType。
     * @return 実装部。
     */
    private String _addMethodSetIndexedByNumberMemberCode(String propertyName, DataType dataType) {
        final StringBuffer buffer = new StringBuffer();
        // Unlike the indexed getter, no index name is passed to UCoder here. The parameters are
        // declared as index and value in the method above.
        UCoder.makeSetValueIndexedObject(propertyName, dataType, buffer);
        return new String(buffer);
    }

    /**
     * EElementRefNode中のsetByNumber()を追加。
     *
     * @param ljClass LJClass。
     * @param eRef    EElementRefNode。
     */
    private void _addMethodSetByNumberMember(LJClass ljClass, EElementRefNode eRef) {
    }

    /**
     * EExternalRefNode中のsetByNumber()を追加。
     *
     * @param ljClass LJClass。
     * @param eRef    EExternalRefNode。
     */
    private void _addMethodSetByNumberMember(LJClass ljClass, EExternalRefNode eRef) {
    }

    /**
     * EContentRefNode中のsetByNumber()を追加。
     *
     * @param ljClass LJClass。
     * @param cRef    EContentRefNode。
     */
    private void _addMethodSetByNumberMember(LJClass ljClass, EContentRefNode cRef) {
    }

    /**
     * EExternalContentRefNode中のsetByNumber()を追加。
     *
     * @param ljClass LJClass。
     * @param cRef    EExternalContentRefNode。
     */
    private void _addMethodSetByNumberMember(LJClass ljClass, EExternalContentRefNode cRef) {
    }

    /**
     * EChoiceNode中のsetByNumber()を追加。
     *
     * @param ljClass LJClass。
     * @param choice  EChoiceNode。
     */
    private void _addMethodSetByNumberMember(LJClass ljClass, EChoiceNode choice) {
    }

    /**
     * EMixedNode中のsetByNumber()を追加。
     *
     * @param ljClass LJClass。
     * @param mixed   EMixedNode。
     */
    private void _addMethodSetByNumberMember(LJClass ljClass, EMixedNode mixed) {
    }

    /**
     * addByNumber(),メンバセット。
     *
     * @param ljClass LJClass。
     * @param rNode   ERuleNode。
     */
    private void _addMethodAddByNumberMembers(LJClass ljClass, ERuleNode rNode) {
        // Unlike the get and set walks, the rule node itself is never checked here, only its
        // children. A data element or attribute at the root therefore gets no adder.
        _addMethodAddByNumberMembers(ljClass, rNode.getChildren());
    }

    /**
     * addByNumber(),メンバセット。
     *
     * @param ljClass  LJClass。
     * @param children ENode[]。
     */
    private void _addMethodAddByNumberMembers(LJClass ljClass, ENode[] children) {
        // An attribute-pool reference (EAttributeRefNode) is passed by, as in the set walk: only
        // element slots and references with occurs * or + get an add method. Any other child kind
        // not listed here throws InternalError.
        for (int i = 0; i < children.length; i++) {
            final ENode child = children[i];
            if (child instanceof EAttributeSlot) {
                final EAttributeSlot aSlot = (EAttributeSlot) child;
                // Attribute slots reach an empty overload, so attributes never get an adder.
                _addMethodAddByNumberMember(ljClass, aSlot);
            } else if (child instanceof EElementSlot) {
                final EElementSlot eSlot = (EElementSlot) child;
                _addMethodAddByNumberMember(ljClass, eSlot);
            } else if (child instanceof EElementRefNode) {
                final EElementRefNode eRef = (EElementRefNode) child;
                _addMethodAddByNumberMember(ljClass, eRef);
            } else if (child instanceof EContentRefNode) {
                final EContentRefNode cRef = (EContentRefNode) child;
                _addMethodAddByNumberMember(ljClass, cRef);
            } else if (child instanceof EExternalRefNode) {
                final EExternalRefNode eRef = (EExternalRefNode) child;
                _addMethodAddByNumberMember(ljClass, eRef);
            } else if (child instanceof EExternalContentRefNode) {
                final EExternalContentRefNode cRef = (EExternalContentRefNode) child;
                _addMethodAddByNumberMember(ljClass, cRef);
            } else if (child instanceof EInterleaveNode) {
                final EInterleaveNode interleave = (EInterleaveNode) child;
                // Interleave children are walked in place, so the EInterleaveNode overload below
                // is never reached from this loop.
                _addMethodAddByNumberMembers(ljClass, interleave.getChildren());
            } else if (child instanceof EChoiceNode) {
                final EChoiceNode choice = (EChoiceNode) child;
                // Choice and mixed nodes, like every reference kind in this loop, reach empty
                // overloads and add nothing.
                _addMethodAddByNumberMember(ljClass, choice);
            } else if (child instanceof EMixedNode) {
                final EMixedNode mixed = (EMixedNode) child;
                _addMethodAddByNumberMember(ljClass, mixed);
            } else if (!(child instanceof EAttributeRefNode)) {
                throw new InternalError();
            }
        }
    }

    /**
     * EAttributeSlot中のaddByNumber()を追加。
     *
     * @param ljClass LJClass。
     * @param aSlot   EAttributeSlot。
     */
    private void _addMethodAddByNumberMember(LJClass ljClass, EAttributeSlot aSlot) {
    }

    /**
     * EElementSlot中のaddByNumber()を追加。
     *
     * @param ljClass LJClass。
     * @param eSlot   EElementSlot。
     */
    private void _addMethodAddByNumberMember(LJClass ljClass, EElementSlot eSlot) {
        final String pName = generator_.getPropertyName(eSlot);
        final DataType dataType = new DataType(eSlot, rModel_, ljModel_);
        if (!_isNumber(dataType)) {
            return;
        }
        // Only repeating slots get a method. Occurs 1 or 2 breaks out with nothing added, 3 or 4
        // adds add<Name>ByNumber, and any other value throws InternalError.
        final int occurs = eSlot.getOccurs();
        switch (occurs) {
            case 1:
            case 2:
                break;
            case 3:
            case 4:
                _addMethodAddByNumberMember(ljClass, pName, dataType);
                break;
            default:
                throw new InternalError();
        }
    }

    /**
     * addByNumber()を追加。
     *
     * @param ljClass  LJClass。
     * @param pName    プロパティ名。
     * @param dataType DataType。
     */
    private void _addMethodAddByNumberMember(LJClass ljClass, String pName, DataType dataType) {
        dataType.getJavaType();
        // Member メソッド
        final LJType voidType = ljModel_.getType("void");
        // Takes one value of the same type as the single-value setter, Number or Boolean, and
        // returns void.
        final LJArgument valueArg = new LJArgument("value", _getSetType(dataType));
        final LJMethod method = new LJMethod(
            new StringBuffer().append("add").append(UString.capitalize(pName)).append("ByNumber").toString(),
            3,
            voidType, // 戻り値の型。
            valueArg // 引数。
        );
        method.setDescription("Adds the property value by Number.");
        method.setImplementation(_addMethodAddByNumberMemberCode(pName, dataType));

        ljClass.addMethod(method);
    }

    /**
     * addByNumber()の実装部を追加。
     *
     * @param propertyName プロパティ名。
     * @param dataType     DataType。
     * @return 実装部。
     */
    private String _addMethodAddByNumberMemberCode(String propertyName, DataType dataType) {
        final StringBuffer buffer = new StringBuffer();
        // The body is UCoder's add statement alone. It is the same statement the array setter
        // emits for each element after the first.
        UCoder.makeAddValueObject(propertyName, dataType, buffer);
        return new String(buffer);
    }

    /**
     * EElementRefNode中のaddByNumber()を追加。
     *
     * @param ljClass LJClass。
     * @param eRef    EElementRefNode。
     */
    private void _addMethodAddByNumberMember(LJClass ljClass, EElementRefNode eRef) {
    }

    /**
     * EExternalRefNode中のaddByNumber()を追加。
     *
     * @param ljClass LJClass。
     * @param eRef    EExternalRefNode。
     */
    private void _addMethodAddByNumberMember(LJClass ljClass, EExternalRefNode eRef) {
    }

    /**
     * EContentRefNode中のaddByNumber()を追加。
     *
     * @param ljClass LJClass。
     * @param cRef    EContentRefNode。
     */
    private void _addMethodAddByNumberMember(LJClass ljClass, EContentRefNode cRef) {
    }

    /**
     * EExternalContentRefNode中のaddByNumber()を追加。
     *
     * @param ljClass LJClass。
     * @param cRef    EExternalContentRefNode。
     */
    private void _addMethodAddByNumberMember(LJClass ljClass, EExternalContentRefNode cRef) {
    }

    /**
     * EInterleaveNode中のaddByNumber()を追加。
     *
     * @param ljClass   LJClass。
     * @param interleave EInterleaveNode。
     */
    private void _addMethodAddByNumberMember(LJClass ljClass, EInterleaveNode interleave) {
    }

    /**
     * EChoiceNode中のaddByNumber()を追加。
     *
     * @param ljClass LJClass。
     * @param choice  EChoiceNode。
     */
    private void _addMethodAddByNumberMember(LJClass ljClass, EChoiceNode choice) {
    }

    /**
     * EMixedNode中のaddByNumber()を追加。
     *
     * @param ljClass LJClass。
     * @param mixed   EMixedNode。
     */
    private void _addMethodAddByNumberMember(LJClass ljClass, EMixedNode mixed) {
    }

    /**
     * Number クラスかどうか。
     *
     * @param dataType DataType。
     * @return Numberクラスならtrue。
     */
    private boolean _isNumber(DataType dataType) {
        // Compares the Java type name as text. The six primitive numeric names and boolean pass.
        // Wrapper names such as Integer, and any other type, fail, so those properties get no
        // methods from this class.
        final String javaType = dataType.getJavaTypeName();
        return "boolean".equals(javaType) ||
            "byte".equals(javaType) ||
            "short".equals(javaType) ||
            "int".equals(javaType) ||
            "long".equals(javaType) ||
            "float".equals(javaType) ||
            "double".equals(javaType);
    }

    /**
     * getAsNumber()の戻り値型を返す。
     *
     * @param dataType DataType。
     * @return 型。
     */
    private LJType _getGetType(DataType dataType) {
        // Maps each accepted primitive name to its wrapper type, for example int to Integer and
        // boolean to Boolean. These names must stay in step with _isNumber, since callers rely on
        // that check to avoid the InternalError branch.
        final String javaType = dataType.getJavaTypeName();
        if ("boolean".equals(javaType)) {
            return ljModel_.getType("Boolean");
        } else if ("byte".equals(javaType)) {
            return ljModel_.getType("Byte");
        } else if ("short".equals(javaType)) {
            return ljModel_.getType("Short");
        } else if ("int".equals(javaType)) {
            return ljModel_.getType("Integer");
        } else if ("long".equals(javaType)) {
            return ljModel_.getType("Long");
        } else if ("float".equals(javaType)) {
            return ljModel_.getType("Float");
        } else if ("double".equals(javaType)) {
            return ljModel_.getType("Double");
        } else {
            throw new InternalError();
        }
    }

    /**
     * setByNumber()の引数型を返す。
     *
     * @param dataType DataType。
     * @return 型。
     */
    private LJType _getSetType(DataType dataType) {
        // All numeric names map to Number, so a setter accepts any Number subclass. boolean is the
        // one exception and maps to Boolean.
        final String javaType = dataType.getJavaTypeName();
        if ("boolean".equals(javaType)) {
            return ljModel_.getType("Boolean");
        } else if ("byte".equals(javaType)) {
            return ljModel_.getType("Number");
        } else if ("short".equals(javaType)) {
            return ljModel_.getType("Number");
        } else if ("int".equals(javaType)) {
            return ljModel_.getType("Number");
        } else if ("long".equals(javaType)) {
            return ljModel_.getType("Number");
        } else if ("float".equals(javaType)) {
            return ljModel_.getType("Number");
        } else if ("double".equals(javaType)) {
            return ljModel_.getType("Number");
        } else {
            throw new InternalError();
        }
    }

    /**
     * getArrayAsNumber()の戻り値型を返す。
     *
     * @param dataType DataType。
     * @return 型。
     */
    private LJType _getGetArrayType(DataType dataType) {
        // Array form of _getGetType: each name maps to the same wrapper with [] appended, so int
        // gives Integer[]. The generated array body builds its array from _getGetType, so the two
        // agree.
        final String javaType = dataType.getJavaTypeName();
        if ("boolean".equals(javaType)) {
            return ljModel_.getType("Boolean[]");
        } else if ("byte".equals(javaType)) {
            return ljModel_.getType("Byte[]");
        } else if ("short".equals(javaType)) {
            return ljModel_.getType("Short[]");
        } else if ("int".equals(javaType)) {
            return ljModel_.getType("Integer[]");
        } else if ("long".equals(javaType)) {
            return ljModel_.getType("Long[]");
        } else if ("float".equals(javaType)) {
            return ljModel_.getType("Float[]");
        } else if ("double".equals(javaType)) {
            return ljModel_.getType("Double[]");
        } else {
            throw new InternalError();
        }
    }

    /**
     * setArrayByNumber()の引数型を返す。
     *
     * @param dataType DataType。
     * @return 型。
     */
    private LJType _getSetArrayType(DataType dataType) {
        // Array form of _getSetType: Number[] for every numeric name and Boolean[] for boolean. It
        // is used as the type of the array setter's values parameter.
        final String javaType = dataType.getJavaTypeName();
        if ("boolean".equals(javaType)) {
            return ljModel_.getType("Boolean[]");
        } else if ("byte".equals(javaType)) {
            return ljModel_.getType("Number[]");
        } else if ("short".equals(javaType)) {
            return ljModel_.getType("Number[]");
        } else if ("int".equals(javaType)) {
            return ljModel_.getType("Number[]");
        } else if ("long".equals(javaType)) {
            return ljModel_.getType("Number[]");
        } else if ("float".equals(javaType)) {
            return ljModel_.getType("Number[]");
        } else if ("double".equals(javaType)) {
            return ljModel_.getType("Number[]");
        } else {
            throw new InternalError();
        }
    }
}
