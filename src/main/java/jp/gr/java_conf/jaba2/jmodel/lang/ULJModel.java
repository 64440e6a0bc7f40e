/*
 * Turns LJClass and LJInterface models into Java source text. Both getCode overloads first write
 * the package line, doc comment and access modifier through _makeHeader, then the type line with
 * its type list, then the members through _makeMethod. Classes get fields, constructors and
 * methods with bodies, while interfaces get method declarations only. Method bodies come from each
 * method's implementation string, indented by _makeBody.
 */
package jp.gr.java_conf.jaba2.jmodel.lang;

/**
 * Writes the Java model as source code.
 */
public final class ULJModel
{
    private static final String INDENT = "    ";
    /**
     * Indexed by IAccessMode value: PACKAGE (0) gives no modifier and PUBLIC (3) gives "public ";
     * a mode outside 0 to 3 throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] MODES = {"", "private ", "protected ", "public "};

    /********************************************************************
    *
    *   Method
    *
    */
    /**
     * The compilation unit of the class: package, class comment, fields, constructors and
     * methods.
     */
    public static String getCode(LJClass aClass) {
        StringBuffer buffer = new StringBuffer();
        _makeHeader(aClass, buffer);
        buffer.append("class ");
        buffer.append(aClass.getName());
        _makeTypeList(" implements ", aClass.getImplementsInterfaces(), buffer);
        buffer.append(" {\n");
        LJField[] fields = aClass.getFields();
        for (int i = 0; i < fields.length; i++) {
            buffer.append(INDENT);
            buffer.append(MODES[fields[i].getMode()]);
            buffer.append(fields[i].getType().getName());
            buffer.append(" ");
            buffer.append(fields[i].getName());
            // Mode 1, type int, name count and initializer "0" give "    private int count = 0;",
            // and a null initializer gives "    private int count;".
            if (fields[i].getInitializer() != null) {
                buffer.append(" = ");
                buffer.append(fields[i].getInitializer());
            }
            buffer.append(";\n");
        }
        // Constructors are written before the ordinary methods, each with a body.
        LJMethod[] constructors = aClass.getConstructors();
        for (int i = 0; i < constructors.length; i++) {
            _makeMethod(constructors[i], true, buffer);
        }
        LJMethod[] methods = aClass.getMethods();
        for (int i = 0; i < methods.length; i++) {
            _makeMethod(methods[i], true, buffer);
        }
        buffer.append("}\n");
        return (new String(buffer));
    }

    /**
     * The compilation unit of the interface: package, comment, parent interfaces and methods.
     */
    public static String getCode(LJInterface anInterface) {
        StringBuffer buffer = new StringBuffer();
        _makeHeader(anInterface, buffer);
        buffer.append("interface ");
        buffer.append(anInterface.getName());
        _makeTypeList(" extends ", anInterface.getParentInterfaces(), buffer);
        buffer.append(" {\n");
        LJMethod[] methods = anInterface.getMethods();
        for (int i = 0; i < methods.length; i++) {
            // Passing false writes each method as a declaration ending in ";" with no body, as an
            // interface member needs.
            _makeMethod(methods[i], false, buffer);
        }
        buffer.append("}\n");
        return (new String(buffer));
    }

    /**
     * The body lines, each indented by the base indent plus one level per leading '@'; a final
     * newline ends the last line and makes no empty one.
     */
    private static void _makeBody(String implementation, String indent, StringBuffer buffer) {
        // An empty implementation writes no lines, so the body is just the opening and closing
        // braces.
        if (implementation.length() == 0) {
            return;
        }
        // The limit -1 keeps trailing empty strings, and the count then drops only the one made by
        // the final newline. For example, "a;\n\n" splits into "a;", "", "", and count 2 writes
        // "a;" and one blank line, where a plain split would keep only "a;".
        String[] lines = implementation.split("\n", -1);
        int count = lines.length;
        if (implementation.endsWith("\n")) {
            count--;
        }
        for (int i = 0; i < count; i++) {
            String line = lines[i];
            int depth = 0;
            // Only leading '@'s count toward depth. For example, "@@x = 1;" has depth 2 and is
            // written as the base indent, two more INDENTs and "x = 1;".
            while (depth < line.length() && line.charAt(depth) == '@') {
                depth++;
            }
            buffer.append(indent);
            for (int j = 0; j < depth; j++) {
                buffer.append(INDENT);
            }
            buffer.append(line.substring(depth));
            buffer.append("\n");
        }
    }

    /********************************************************************
    *
    *   Helper
    *
    */
    private static void _makeHeader(AbstractLJDeclaration declaration, StringBuffer buffer) {
        // A null package name writes no package line, which leaves the type in the default
        // package.
        if (declaration.getPackageName() != null) {
            buffer.append("package ");
            buffer.append(declaration.getPackageName());
            buffer.append(";\n\n");
        }
        // The type name always heads the doc comment; the author and version lines follow only
        // when they are not null.
        buffer.append("/**\n * <b>");
        buffer.append(declaration.getName());
        buffer.append("</b>\n *\n");
        if (declaration.getAuthor() != null) {
            buffer.append(" * @author  ");
            buffer.append(declaration.getAuthor());
            buffer.append("\n");
        }
        if (declaration.getVersion() != null) {
            buffer.append(" * @version ");
            buffer.append(declaration.getVersion());
            buffer.append("\n");
        }
        buffer.append(" */\n");
        // Ends with the modifier and no newline, so the caller's "class " or "interface "
        // continues the same line.
        buffer.append(MODES[declaration.getMode()]);
    }

    private static void _makeTypeList(String keyword, AbstractLJDeclaration[] types,
                                      StringBuffer buffer) {
        for (int i = 0; i < types.length; i++) {
            // The keyword comes before the first name and commas separate the rest, so an empty
            // array writes nothing, and interfaces A and B give " implements A, B".
            buffer.append(i == 0 ? keyword : ", ");
            buffer.append(types[i].getName());
        }
    }

    private static void _makeMethod(LJMethod method, boolean withBody, StringBuffer buffer) {
        // Puts a blank line between each member and whatever precedes it.
        buffer.append("\n");
        if (method.getDescription() != null) {
            buffer.append(INDENT);
            buffer.append("/**\n");
            buffer.append(INDENT);
            buffer.append(" * ");
            buffer.append(method.getDescription());
            buffer.append("\n");
            buffer.append(INDENT);
            buffer.append(" */\n");
        }
        buffer.append(INDENT);
        buffer.append(MODES[method.getMode()]);
        if (method.isStatic()) {
            buffer.append("static ");
        }
        // A null return type marks a constructor, which is written as just its name and arguments.
        if (method.getReturnType() != null) {
            buffer.append(method.getReturnType().getName());
            buffer.append(" ");
        }
        buffer.append(method.getName());
        buffer.append("(");
        LJArgument[] args = method.getArguments();
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            buffer.append(args[i].getType().getName());
            buffer.append(" ");
            buffer.append(args[i].getName());
        }
        buffer.append(")");
        LJType[] exceptions = method.getExceptions();
        for (int i = 0; i < exceptions.length; i++) {
            // " throws " comes before the first exception and ", " before each later one; an empty
            // array writes no throws clause.
            buffer.append(i == 0 ? " throws " : ", ");
            buffer.append(exceptions[i].getName());
        }
        if (!withBody) {
            buffer.append(";\n");
            return;
        }
        buffer.append(" {\n");
        // Body lines take two INDENTs as their base, one for the type and one for the method,
        // while the closing brace takes one.
        _makeBody(method.getImplementation(), INDENT + INDENT, buffer);
        buffer.append(INDENT);
        buffer.append("}\n");
    }
}
