/*
 * Binds a CDL equal element that holds exactly two operand expressions, each one of the expression
 * kinds tried in init, and converts between that XML and a small tree of node objects. Parsing
 * enters through the constructors or setup overloads, which all reach init(Element). init walks
 * the element's children with an RStack, tests each candidate kind's isMatch against the next
 * child and asks the factory to build the first kind that matches, first for exprHedge1_ and then
 * for exprHedge2_. The setters link each operand back to this node as its parent and hand down the
 * current RContext, which later lookups walk back up. Output goes the other way: makeElement and
 * makeTextElement emit the equal element and ask each operand to write itself inside it. The
 * static isMatch tests check the same two-operand shape without building objects, and the chains
 * include CDLEqual itself, so an equal may nest inside an equal.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.formatR;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class CDLEqual
    implements
        Serializable,
        Cloneable,
        IRNSContainer,
        IRVisitable,
        IRNode,
        ICDLExprHedgeChoice,
        ICDLConstraintExpressionsChoice
{
        /**
         * Namespace declarations for this node in the cdl namespace; init fills them from the
         * parsed element, and makeElement and makeTextElement write them back out.
         */
        private RNSContext rNSContext_ = 
            new RNSContext
                ( this,
                  "http://www.relaxer.org/xmlns/cdl"
                );

    public CDLEqual
        ()
        {
        }

    public CDLEqual
        ( CDLEqual source
        )
        {
            // Copies only the operands, through setup(CDLEqual); the new object keeps no element
            // reference.
            setup(source);
        }

    public CDLEqual
        ( RStack stack
        )
        {
            // Consumes the top element of the caller's stack through setup(RStack).
            setup(stack);
        }

    public CDLEqual
        ( Document doc
        )
        {
            // Only the document's root element is bound.
            setup(doc.getDocumentElement());
        }
        
    public CDLEqual 
        ( Element element )
        {
            setup(element);
        }

    public CDLEqual 
        ( File file )
         throws IOException,
                SAXException, 
                ParserConfigurationException
        {
            setup(file);
        }

    public CDLEqual 
        ( String uri )
         throws IOException,
                SAXException, 
                ParserConfigurationException
        {
            setup(uri);
        }

    public CDLEqual 
        ( URL url )
         throws IOException,
                SAXException, 
                ParserConfigurationException
        {
            setup(url);
        }
    public CDLEqual 
        ( InputStream in )
         throws IOException,
                SAXException, 
                ParserConfigurationException    {
            setup(in);
        }

    public CDLEqual 
        ( InputSource is )
         throws IOException,
                SAXException, 
                ParserConfigurationException
        {
            setup(is);
        }

    public CDLEqual
        ( Reader reader )
         throws IOException,
                SAXException, 
                ParserConfigurationException
        {
            setup(reader);
        }

    /**
     * For each operand the source holds, this takes a copy made by that operand's own clone() and
     * attaches it through the setter, so the copy becomes a child of this node. If the source
     * operand is null, this node's operand is left as it was. The element reference, namespace
     * context, parent and RContext are not copied.
     */
    public void setup
        ( CDLEqual source
        )
        {
            if (source.exprHedge1_ != null)
                this.setExprHedge1((ICDLExprHedgeChoice)
                    source.getExprHedge1().clone());
            if (source.exprHedge2_ != null)
                this.setExprHedge2((ICDLExprHedgeChoice)
                    source.getExprHedge2().clone());
        }


    public void setup
        ( Document doc
        )
        {
            setup(doc.getDocumentElement());
        }

        
    public void setup
        ( Element element
        )
        {
            init(element);
        }


    public void setup
        ( RStack stack
        )
        {
            // Pops the element, so the caller's stack moves past this equal element.
            init(stack.popElement());
        }


    private void init
        ( Element element
        )
        {
            // Kept so that rGetElement can later return the element this object was read from.
            xmlElement   = element;

            IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        // A stack over this element's children; the factory call for the matched kind is given
        // this stack, and the second chain then tests whatever child the stack presents next.
        RStack stack = new RStack(element);

        // Namespace declarations are recorded before any operand is built from the children.
        rNSContext_.declareNamespace(element);
    // First operand: the kinds are tried in this order, and the first one whose isMatch accepts
    // the next child decides which object is built. CDLEqual.isMatch(RStack) below shows that such
    // a test only peeks, so a failed test leaves the child for the next kind.
    if      (CDLFetchOperation.isMatch(stack))
        {
        this.setExprHedge1(factory.createCDLFetchOperation
            (stack));
        }
    else if (CDLFetchAttribute.isMatch(stack))
        {
        this.setExprHedge1(factory.createCDLFetchAttribute
            (stack));
        }
    else if (CDLFetchParameter.isMatch(stack))
        {
        this.setExprHedge1(factory.createCDLFetchParameter
            (stack));
        }
    else if (CDLVerifyType.isMatch(stack))
        {
        this.setExprHedge1(factory.createCDLVerifyType
            (stack));
        }
    else if (CDLGreaterEqualThan.isMatch(stack))
        {
        this.setExprHedge1(factory.createCDLGreaterEqualThan
            (stack));
        }
    else if (CDLFetchResult.isMatch(stack))
        {
        this.setExprHedge1(factory.createCDLFetchResult
            (stack));
        }
    else if (CDLVerifyLabel.isMatch(stack))
        {
        this.setExprHedge1(factory.createCDLVerifyLabel
            (stack));
        }
    else if (CDLVerifyExpression.isMatch(stack))
        {
        this.setExprHedge1(factory.createCDLVerifyExpression
            (stack));
        }
    else if (CDLGreaterThan.isMatch(stack))
        {
        this.setExprHedge1(factory.createCDLGreaterThan
            (stack));
        }
    else if (CDLValue.isMatch(stack))
        {
        this.setExprHedge1(factory.createCDLValue
            (stack));
        }
    else if (CDLAnd.isMatch(stack))
        {
        this.setExprHedge1(factory.createCDLAnd
            (stack));
        }
    else if (CDLOr.isMatch(stack))
        {
        this.setExprHedge1(factory.createCDLOr
            (stack));
        }
    else if (CDLNot.isMatch(stack))
        {
        this.setExprHedge1(factory.createCDLNot
            (stack));
        }
    else if (CDLLessEqualThan.isMatch(stack))
        {
        this.setExprHedge1(factory.createCDLLessEqualThan
            (stack));
        }
    else if (CDLPlus.isMatch(stack))
        {
        this.setExprHedge1(factory.createCDLPlus
            (stack));
        }
    else if (CDLSubtract.isMatch(stack))
        {
        this.setExprHedge1(factory.createCDLSubtract
            (stack));
        }
    else if (CDLTimes.isMatch(stack))
        {
        this.setExprHedge1(factory.createCDLTimes
            (stack));
        }
    else if (CDLDivide.isMatch(stack))
        {
        this.setExprHedge1(factory.createCDLDivide
            (stack));
        }
    else if (CDLLessThan.isMatch(stack))
        {
        this.setExprHedge1(factory.createCDLLessThan
            (stack));
        }
    else if (CDLEqual.isMatch(stack))
        {
        // A nested equal is built as another CDLEqual through the factory, which reaches this same
        // init for the inner element.
        this.setExprHedge1(factory.createCDLEqual
            (stack));
        }
    else
        throw new IllegalArgumentException();

    // This chain tests the same kinds as the first, including CDLEqual itself for nesting,
    // but in a different order. Only the first match is used.
    if      (CDLFetchOperation.isMatch(stack))
        {
        this.setExprHedge2(factory.createCDLFetchOperation
            (stack));
        }
    else if (CDLFetchAttribute.isMatch(stack))
        {
        this.setExprHedge2(factory.createCDLFetchAttribute
            (stack));
        }
    else if (CDLFetchParameter.isMatch(stack))
        {
        this.setExprHedge2(factory.createCDLFetchParameter
            (stack));
        }
    else if (CDLVerifyType.isMatch(stack))
        {
        this.setExprHedge2(factory.createCDLVerifyType
            (stack));
        }
    else if (CDLGreaterEqualThan.isMatch(stack))
        {
        this.setExprHedge2(factory.createCDLGreaterEqualThan
            (stack));
        }
    else if (CDLFetchResult.isMatch(stack))
        {
        this.setExprHedge2(factory.createCDLFetchResult
            (stack));
        }
    else if (CDLVerifyLabel.isMatch(stack))
        {
        this.setExprHedge2(factory.createCDLVerifyLabel
            (stack));
        }
    else if (CDLVerifyExpression.isMatch(stack))
        {
        this.setExprHedge2(factory.createCDLVerifyExpression
            (stack));
        }
    else if (CDLOr.isMatch(stack))
        {
        this.setExprHedge2(factory.createCDLOr
            (stack));
        }
    else if (CDLLessEqualThan.isMatch(stack))
        {
        this.setExprHedge2(factory.createCDLLessEqualThan
            (stack));
        }
    else if (CDLGreaterThan.isMatch(stack))
        {
        this.setExprHedge2(factory.createCDLGreaterThan
            (stack));
        }
    else if (CDLEqual.isMatch(stack))
        {
        this.setExprHedge2(factory.createCDLEqual
            (stack));
        }
    else if (CDLValue.isMatch(stack))
        {
        this.setExprHedge2(factory.createCDLValue
            (stack));
        }
    else if (CDLAnd.isMatch(stack))
        {
        this.setExprHedge2(factory.createCDLAnd
            (stack));
        }
    else if (CDLNot.isMatch(stack))
        {
        this.setExprHedge2(factory.createCDLNot
            (stack));
        }
    else if (CDLPlus.isMatch(stack))
        {
        this.setExprHedge2(factory.createCDLPlus
            (stack));
        }
    else if (CDLSubtract.isMatch(stack))
        {
        this.setExprHedge2(factory.createCDLSubtract
            (stack));
        }
    else if (CDLTimes.isMatch(stack))
        {
        this.setExprHedge2(factory.createCDLTimes
            (stack));
        }
    else if (CDLDivide.isMatch(stack))
        {
        this.setExprHedge2(factory.createCDLDivide
            (stack));
        }
    else if (CDLLessThan.isMatch(stack))
        {
        this.setExprHedge2(factory.createCDLLessThan
            (stack));
        }
    else
        throw new IllegalArgumentException();


        }
        



    public Object clone
        ()
        {
            // The copy comes from the shared factory's createCDLEqual, given this instance, and
            // not from Object.clone.
            IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
            return factory.createCDLEqual(this);
        }


        
    public void makeElement
        ( Node parent
        )
        {

        // The new element must be created by the document that owns the parent, because the DOM
        // won't append a node made by another document.
        Document doc = null;

        if (parent instanceof Document)
            doc = (Document)parent;
        else
            doc = parent.getOwnerDocument();

        Element element = doc.createElementNS
            ("http://www.relaxer.org/xmlns/cdl", "equal");

        // Namespace declarations go on the element before its operands are written into it.
        rNSContext_.setupNamespace(element);
        // Both operands are written into the new element before it is attached to the parent,
        // first exprHedge1_ and then exprHedge2_. If either one is null, a NullPointerException is
        // thrown before anything reaches the parent.
        exprHedge1_.makeElement(element);
        exprHedge2_.makeElement(element);
        parent.appendChild(element);
        }





    public void setup
        ( File file
        )
         throws IOException,
                SAXException, 
                ParserConfigurationException
        {
            // Turns the file into a URL, so file input takes the same parsing path as URL input.
            setup(file.toURL());
        }

    public void setup
        ( String uri
        )
         throws IOException,
                SAXException, 
                ParserConfigurationException
        {
            // Parses the resource into a DOM document, then binds its root element through
            // setup(Document).
            setup(UJAXP.getDocument(uri, 2));
        }

    public void setup
        ( URL url
        )
         throws IOException,
                SAXException, 
                ParserConfigurationException
        {
            setup(UJAXP.getDocument(url, 2));
        }

    public void setup
        ( InputStream in
        )
         throws IOException,
                SAXException, 
                ParserConfigurationException
        {
            setup(UJAXP.getDocument(in, 2));
        }

    public void setup
        ( InputSource is
        )
         throws IOException,
                SAXException, 
                ParserConfigurationException
        {
            setup(UJAXP.getDocument(is, 2));
        }

    public void setup
        ( Reader reader
        )
         throws IOException,
                SAXException, 
                ParserConfigurationException
        {
            setup(UJAXP.getDocument(reader, 2));
        }




    public Document makeDocument
        ()
         throws ParserConfigurationException
        {
            // A new empty document; makeElement attaches the equal element, with its two operands,
            // as the root.
            Document doc = UJAXP.makeDocument();
            makeElement(doc);
            return doc;
        }



    public final RNSContext rGetRNSContext()
        {
        return rNSContext_;
        }

    public final void rSetRNSContext(RNSContext rNSContext)
        {
        rNSContext_ = rNSContext;
        }

    /**
     * Set only through rSetParentRNode; rGetRContextResolved climbs through it when this node has
     * no context of its own.
     */
    private IRNode parentRNode_;

    /**
     * This node's own context; rSetRContext copies it to both operands, and null makes
     * rGetRContextResolved look upward.
     */
    private RContext rContext_;

    
    /**
     * The element this object was read from; null for objects built with the no-argument or copy
     * constructor.
     */
    private Element xmlElement;



        /**
         * The left operand; null until init or setExprHedge1 sets it, and required to be non-null
         * by every output method.
         */
        private ICDLExprHedgeChoice exprHedge1_;
        
        public final ICDLExprHedgeChoice getExprHedge1
            ()
            {
                return exprHedge1_;
            }
        
        public final void setExprHedge1
            ( ICDLExprHedgeChoice exprHedge1
            )
            {
                exprHedge1_ = exprHedge1;
            
        // Making this node the parent lets the operand's rGetRContextResolved climb up to this
        // node.
        if (exprHedge1 != null) 
            exprHedge1.rSetParentRNode(this);
            
        // The operand gets this node's own context as it stands now, which may be null, not the
        // resolved one; a later rSetRContext pushes a new value down through rGetRNodes.
        if (exprHedge1 != null) 
        exprHedge1.rSetRContext(this.rGetRContext());

            }
        
        


        /**
         * The right operand; it is handled the same way as exprHedge1_ and comes second in
         * rGetRNodes and in all output.
         */
        private ICDLExprHedgeChoice exprHedge2_;
        
        public final ICDLExprHedgeChoice getExprHedge2
            ()
            {
                return exprHedge2_;
            }
        
        public final void setExprHedge2
            ( ICDLExprHedgeChoice exprHedge2
            )
            {
                // As with setExprHedge1, a null value clears the operand without touching the
                // parent or context of the operand it replaces.
                exprHedge2_ = exprHedge2;
            
        if (exprHedge2 != null) 
            exprHedge2.rSetParentRNode(this);
            
        if (exprHedge2 != null) 
        exprHedge2.rSetRContext(this.rGetRContext());

            }
        



        public Element rGetElement
            ()
            {
            return xmlElement;
            }


    public String makeTextDocument
        ()
        {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
        }


    public void makeTextElement
        ( StringBuffer buffer
        )
        {
        // The prefix is looked up once and used for both the start and end tags, so the names
        // agree.
        String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");

        buffer.append("<"); URelaxer.makeQName(prefix, "equal", buffer);

        rNSContext_.makeNSMappings(buffer);

        // Operands may add attributes to the start tag only while it is still open, so both
        // makeTextAttribute calls must come before the '>' and the operand elements after it. Here
        // a missing operand throws a NullPointerException.
        exprHedge1_.makeTextAttribute(buffer);
        exprHedge2_.makeTextAttribute(buffer);       buffer.append(">");

        exprHedge1_.makeTextElement(buffer);
        exprHedge2_.makeTextElement(buffer);

        buffer.append("</");  URelaxer.makeQName(prefix, "equal", buffer); buffer.append(">");
        }

    public void makeTextElement
        ( Writer buffer
        )
         throws IOException
        {
        String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");

        // The same sequence as the StringBuffer version, writing to a Writer; any IOException goes
        // to the caller.
        buffer.write("<"); URelaxer.makeQName(prefix, "equal", buffer);

        rNSContext_.makeNSMappings(buffer);

        exprHedge1_.makeTextAttribute(buffer);
        exprHedge2_.makeTextAttribute(buffer);       buffer.write(">");

        exprHedge1_.makeTextElement(buffer);
        exprHedge2_.makeTextElement(buffer);

        buffer.write("</");  URelaxer.makeQName(prefix, "equal", buffer); buffer.write(">");
        }

    public void makeTextElement
        ( PrintWriter buffer
        )
        {
        String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");

        // The same sequence again for a PrintWriter, which reports errors through its own state
        // instead of throwing.
        buffer.print("<"); URelaxer.makeQName(prefix, "equal", buffer);

        rNSContext_.makeNSMappings(buffer);

        exprHedge1_.makeTextAttribute(buffer);
        exprHedge2_.makeTextAttribute(buffer);       buffer.print(">");

        exprHedge1_.makeTextElement(buffer);
        exprHedge2_.makeTextElement(buffer);

        buffer.print("</");  URelaxer.makeQName(prefix, "equal", buffer); buffer.print(">");
        }

    /**
     * An equal element has no attributes, so a parent that asks for them gets nothing written.
     */
    public void makeTextAttribute
        ( StringBuffer buffer
        )
        {
        }

    public void makeTextAttribute
        ( Writer buffer
        )
         throws IOException
        {
        }

    public void makeTextAttribute
        ( PrintWriter buffer
        )
        {
        }

    public String toString
        ()
        {
        // Example: with an operand still null, makeTextElement throws a NullPointerException,
        // which is caught here, so toString returns Object's default form and does not fail.
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
        }


    public boolean enter
        ( IRVisitor visitor
        )
        {
        return visitor.enter(this);
        }

    public boolean visit
        ( IRVisitor visitor
        )
        {
        return visitor.visit(this);
        }

    public boolean leave
        ( IRVisitor visitor
        )
        {
        return visitor.leave(this);
        }


    public final IRNode rGetParentRNode()
        {
        return parentRNode_;
        }

    public final void rSetParentRNode(IRNode parentRNode)
        {
        parentRNode_ = parentRNode;
        }

    public IRNode[] rGetRNodes()
        {
            // Holds zero to two nodes: exprHedge1_ first, then exprHedge2_, leaving out whichever
            // is null.
            List classNodes = new ArrayList();
            
            if (this.exprHedge1_ != null)
                classNodes.add(this.exprHedge1_);
            
            if (this.exprHedge2_ != null)
                classNodes.add(this.exprHedge2_);
            
            IRNode[] nodes = new IRNode[classNodes.size()];
            return (IRNode[]) classNodes.toArray(nodes);
        }

    public final RContext rGetRContext()
        {
        return rContext_;
        }

    public final void rSetRContext(RContext rContext)
        {
        rContext_ = rContext;
        // The field is assigned first and the children are read after it, so each operand gets the
        // new value; a null operand is simply not in the array.
        IRNode[] contextRNodes = rGetRNodes();
        for (int i = 0; i < contextRNodes.length; i++)
            contextRNodes[i].rSetRContext(rContext_);
        }

    public RContext rGetRContextResolved()
        {
        // Example: an operand with no own context asks this node; if this node also has none but
        // its parent holds C, C is returned, and with no context anywhere the result is null.
        if (rContext_ != null)
            return rContext_;
        if (parentRNode_ == null)
            return null;
        return parentRNode_.rGetRContextResolved();
        }


    public static boolean isMatch
        ( Element element
        )
        {
            // Only an element named equal in the cdl namespace can match; anything else is
            // rejected before its children are examined.
            if (! URelaxer2.isTargetElement
                    ( element,
                      "http://www.relaxer.org/xmlns/cdl",
                      "equal"
                    )
                )
                return false;
            // Matching works on a stack of its own over the children, so the caller's stack is
            // never consumed here; as CDLEqual.isMatchHungry below shows, a hungry test pops a
            // child only when it accepts it.
            RStack target = new RStack(element);
        boolean $match$ = false;
        // The first operand is tried in the same order as the first chain in init, so the two
        // agree on which kind a child is taken as.
        if      (CDLFetchOperation.isMatchHungry(target))
            {
            $match$ = true;
            }
        else if (CDLFetchAttribute.isMatchHungry(target))
            {
            $match$ = true;
            }
        else if (CDLFetchParameter.isMatchHungry(target))
            {
            $match$ = true;
            }
        else if (CDLVerifyType.isMatchHungry(target))
            {
            $match$ = true;
            }
        else if (CDLGreaterEqualThan.isMatchHungry(target))
            {
            $match$ = true;
            }
        else if (CDLFetchResult.isMatchHungry(target))
            {
            $match$ = true;
            }
        else if (CDLVerifyLabel.isMatchHungry(target))
            {
            $match$ = true;
            }
        else if (CDLVerifyExpression.isMatchHungry(target))
            {
            $match$ = true;
            }
        else if (CDLGreaterThan.isMatchHungry(target))
            {
            $match$ = true;
            }
        else if (CDLValue.isMatchHungry(target))
            {
            $match$ = true;
            }
        else if (CDLAnd.isMatchHungry(target))
            {
            $match$ = true;
            }
        else if (CDLOr.isMatchHungry(target))
            {
            $match$ = true;
            }
        else if (CDLNot.isMatchHungry(target))
            {
            $match$ = true;
            }
        else if (CDLLessEqualThan.isMatchHungry(target))
            {
            $match$ = true;
            }
        else if (CDLPlus.isMatchHungry(target))
            {
            $match$ = true;
            }
        else if (CDLSubtract.isMatchHungry(target))
            {
            $match$ = true;
            }
        else if (CDLTimes.isMatchHungry(target))
            {
            $match$ = true;
            }
        else if (CDLDivide.isMatchHungry(target))
            {
            $match$ = true;
            }
        else if (CDLLessThan.isMatchHungry(target))
            {
            $match$ = true;
            }
        else if (CDLEqual.isMatchHungry(target))
            {
            $match$ = true;
            }
        else
            {
            // Fails when there is no first child or no listed kind accepts it.
            return false;
            }

        // The second operand is tried in the same order as init's second chain, and the list again
        // includes CDLEqual for nesting.
        if      (CDLFetchOperation.isMatchHungry(target))
            {
            $match$ = true;
            }
        else if (CDLFetchAttribute.isMatchHungry(target))
            {
            $match$ = true;
            }
        else if (CDLFetchParameter.isMatchHungry(target))
            {
            $match$ = true;
            }
        else if (CDLVerifyType.isMatchHungry(target))
            {
            $match$ = true;
            }
        else if (CDLGreaterEqualThan.isMatchHungry(target))
            {
            $match$ = true;
            }
        else if (CDLFetchResult.isMatchHungry(target))
            {
            $match$ = true;
            }
        else if (CDLVerifyLabel.isMatchHungry(target))
            {
            $match$ = true;
            }
        else if (CDLVerifyExpression.isMatchHungry(target))
            {
            $match$ = true;
            }
        else if (CDLOr.isMatchHungry(target))
            {
            $match$ = true;
            }
        else if (CDLLessEqualThan.isMatchHungry(target))
            {
            $match$ = true;
            }
        else if (CDLGreaterThan.isMatchHungry(target))
            {
            $match$ = true;
            }
        else if (CDLEqual.isMatchHungry(target))
            {
            $match$ = true;
            }
        else if (CDLValue.isMatchHungry(target))
            {
            $match$ = true;
            }
        else if (CDLAnd.isMatchHungry(target))
            {
            $match$ = true;
            }
        else if (CDLNot.isMatchHungry(target))
            {
            $match$ = true;
            }
        else if (CDLPlus.isMatchHungry(target))
            {
            $match$ = true;
            }
        else if (CDLSubtract.isMatchHungry(target))
            {
            $match$ = true;
            }
        else if (CDLTimes.isMatchHungry(target))
            {
            $match$ = true;
            }
        else if (CDLDivide.isMatchHungry(target))
            {
            $match$ = true;
            }
        else if (CDLLessThan.isMatchHungry(target))
            {
            $match$ = true;
            }
        else
            {
            // Fails when there is no second child; for example an equal with exactly one
            // acceptable child is rejected here.
            return false;
            }

        // Exactly two operands are required: with two accepted children the stack is now empty and
        // the match succeeds, while a third child of any kind is left on the stack and makes it
        // fail.
        if (! target.isEmptyElement())
            return false;

        return true;
        }

    public static boolean isMatch
        ( RStack stack
        )
        {
        // Peeking leaves the caller's stack unchanged; an exhausted stack gives null and so false.
        Element element = stack.peekElement();
        if (element == null)
            return false;
        return isMatch(element);
        }

    public static boolean isMatchHungry
        ( RStack stack
        )
        {
        Element element = stack.peekElement();
        if (element == null)
            return false;
        boolean $match$ = isMatch(element);
        if ($match$)
            {
                // The element is popped only after a full match, so a failed test leaves the stack
                // for the next candidate kind.
                stack.popElement();
                return true;
            }
        else
            return false;
        }
    

}
