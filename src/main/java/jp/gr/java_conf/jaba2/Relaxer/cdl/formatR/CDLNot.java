/*
 * Represents a CDL "not" element that wraps exactly one expression child, chosen from a fixed list
 * of expression kinds that includes "not" itself. Input is parsed into a DOM Document by UJAXP,
 * and its root element reaches init. There the alternatives are tested in a fixed order with
 * isMatch, and the first match is built through RelaxerCDLFactory from a stack over the element's
 * children. The child is stored with setExprHedge, which makes this node its parent and passes it
 * the current runtime context. Output reverses the process: makeElement and the makeTextElement
 * overloads write the "not" wrapper and hand the inner content to the child. The static isMatch
 * methods test the same alternatives, in the same order, without building any objects.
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

/**
 * A node in the IRNode tree with at most one child. Runtime context flows down to the child, and
 * context lookups flow up through parentRNode_.
 */
public class CDLNot
    implements Serializable,
               Cloneable,
               IRNSContainer,
               IRVisitable,
               IRNode,
               ICDLExprHedgeChoice,
               ICDLConstraintExpressionsChoice
{
	/* RNSContext */
	private RNSContext rNSContext_ = new RNSContext(this, "http://www.relaxer.org/xmlns/cdl");
	/* property */
	/* exprHedge */
    private ICDLExprHedgeChoice exprHedge_ =  null;

    /**
     * Holds the DOM element this object was read from. It stays null for objects built empty or
     * copied from another CDLNot.
     */
    private Element xmlElement = null;

    public CDLNot() {
	}

	public CDLNot(CDLNot source) {
		setup(source);
	}

	public CDLNot(RStack stack) {
		setup(stack);
	}

	public CDLNot(Document doc) {
		setup(doc.getDocumentElement());
	}

	public CDLNot(Element element) {
		setup(element);
	}

	public CDLNot(File file)
		throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public CDLNot(String uri)
		throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public CDLNot(URL url)
		throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public CDLNot(InputStream in)
		throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public CDLNot(InputSource is)
		throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public CDLNot(Reader reader)
		throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	/**
	 * A deep copy: the child expression is cloned, so the copy and the original never share a
	 * child node. Without a child, the copy's child is left as it was.
	 */
	public void setup(CDLNot source) {
		if (source.exprHedge_ != null)
			setExprHedge((ICDLExprHedgeChoice)(source.getExprHedge().clone()));
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	public void setup(RStack stack) {
		init(stack.popElement());
	}

	/**
	 * The alternatives are tried in a fixed order, and the first whose isMatch accepts the top of
	 * the stack wins. For example, with an "and" child, the first fourteen checks fail and the
	 * fourteenth alternative, CDLAnd, builds the child.
	 */
	private void init(Element element) {
		xmlElement = element;

		IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
		RStack stack = new RStack(element);
		rNSContext_.declareNamespace(element);
        // isMatch only peeks at the stack, while the factory's create call receives the same stack
        // to build the child. The test order here must stay in line with the order in the static
        // isMatch below, or parsing and matching could disagree.
        if (CDLFetchOperation.isMatch(stack)) {
            setExprHedge((ICDLExprHedgeChoice)factory.createCDLFetchOperation(stack));
        } else if (CDLFetchAttribute.isMatch(stack)) {
            setExprHedge((ICDLExprHedgeChoice)factory.createCDLFetchAttribute(stack));
        } else if (CDLFetchParameter.isMatch(stack)) {
            setExprHedge((ICDLExprHedgeChoice)factory.createCDLFetchParameter(stack));
        } else if (CDLVerifyType.isMatch(stack)) {
            setExprHedge((ICDLExprHedgeChoice)factory.createCDLVerifyType(stack));
        } else if (CDLLessEqualThan.isMatch(stack)) {
            setExprHedge((ICDLExprHedgeChoice)factory.createCDLLessEqualThan(stack));
        } else if (CDLFetchResult.isMatch(stack)) {
            setExprHedge((ICDLExprHedgeChoice)factory.createCDLFetchResult(stack));
        } else if (CDLVerifyLabel.isMatch(stack)) {
            setExprHedge((ICDLExprHedgeChoice)factory.createCDLVerifyLabel(stack));
        } else if (CDLVerifyExpression.isMatch(stack)) {
            setExprHedge((ICDLExprHedgeChoice)factory.createCDLVerifyExpression(stack));
        } else if (CDLOr.isMatch(stack)) {
            setExprHedge((ICDLExprHedgeChoice)factory.createCDLOr(stack));
        } else if (CDLEqual.isMatch(stack)) {
            setExprHedge((ICDLExprHedgeChoice)factory.createCDLEqual(stack));
        } else if (CDLPlus.isMatch(stack)) {
            setExprHedge((ICDLExprHedgeChoice)factory.createCDLPlus(stack));
        } else if (CDLGreaterThan.isMatch(stack)) {
            setExprHedge((ICDLExprHedgeChoice)factory.createCDLGreaterThan(stack));
        } else if (CDLValue.isMatch(stack)) {
            setExprHedge((ICDLExprHedgeChoice)factory.createCDLValue(stack));
        } else if (CDLAnd.isMatch(stack)) {
            setExprHedge((ICDLExprHedgeChoice)factory.createCDLAnd(stack));
        } else if (CDLNot.isMatch(stack)) {
            // A nested "not" is handled recursively: the factory builds another CDLNot, which runs
            // this same init on the inner element.
            setExprHedge((ICDLExprHedgeChoice)factory.createCDLNot(stack));
        } else if (CDLSubtract.isMatch(stack)) {
            setExprHedge((ICDLExprHedgeChoice)factory.createCDLSubtract(stack));
        } else if (CDLTimes.isMatch(stack)) {
            setExprHedge((ICDLExprHedgeChoice)factory.createCDLTimes(stack));
        } else if (CDLDivide.isMatch(stack)) {
            setExprHedge((ICDLExprHedgeChoice)factory.createCDLDivide(stack));
        } else if (CDLLessThan.isMatch(stack)) {
            setExprHedge((ICDLExprHedgeChoice)factory.createCDLLessThan(stack));
        } else if (CDLGreaterEqualThan.isMatch(stack)) {
            setExprHedge((ICDLExprHedgeChoice)factory.createCDLGreaterEqualThan(stack));
        } else {
            // Thrown when no alternative matches, including when the element has no child element
            // at all.
            throw new IllegalArgumentException();            
        }
	}

    /**
     * Delegates to the shared factory, so a replacement factory can return a subclass.
     */
    public Object clone() {
    	IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();

        return factory.createCDLNot(this);
    }

    /**
     * Builds a "not" element in the CDL namespace, lets the child add its own element inside it,
     * and then appends the result to parent.
     */
    public void makeElement(Node parent) {
        Document doc;

        if (parent instanceof Document)
            doc = (Document)parent;
        else
            doc = parent.getOwnerDocument();

        Element element = doc.createElementNS("http://www.relaxer.org/xmlns/cdl", "not");
        rNSContext_.setupNamespace(element);
        // The child writes into the new element before that element is attached, so the subtree is
        // complete by the time it joins the document.
        exprHedge_.makeElement(element);

        parent.appendChild(element);

    }
    ////////////////////////////////////////////////////////////////
    // Setup from File, URI, URL, InputStream, InputSource, Reader
    ////////////////////////////////////////////////////////////////
    public void setup(File file)
        throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL());
    }

    public void setup(String uri)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 2));
    }

    public void setup(URL url)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }

    public void setup(InputStream in)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 2));
    }

    public void setup(InputSource is)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 2));
    }

    public void setup(Reader reader)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
    }

	////////////////////////////////////////////////////////////////
	// Make Document
	////////////////////////////////////////////////////////////////
	
	public Document makeDocument() throws ParserConfigurationException {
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

    public final ICDLExprHedgeChoice getExprHedge()
    {
        return exprHedge_;
    }
    
    /**
     * Keeps the tree links consistent: the new child points back to this node and receives
     * whatever context this node holds now. Passing null clears the child without touching the old
     * child's links.
     */
    public final void setExprHedge(ICDLExprHedgeChoice exprHedge)
    {
        exprHedge_ = exprHedge;
        if (exprHedge != null) {
            exprHedge.rSetParentRNode(this);
        }  
        if (exprHedge != null) {
            // Passes the current context, which may be null. A later rSetRContext on this node
            // reaches the child through rGetRNodes.
            exprHedge.rSetRContext(rGetRContext());
        }
    }

    public Element rGetElement() {
        return xmlElement;
    }

	////////////////////////////////////////////////////////////////
	// Make String by StringBuffer (optinal)
	////////////////////////////////////////////////////////////////

	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Writes the "not" start tag and namespace mappings, lets the child add attributes, closes the
	 * start tag, then writes the child's element and the end tag.
	 */
	public void makeTextElement(StringBuffer buffer) {
		String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");

		buffer.append("<");
		URelaxer.makeQName(prefix, "not", buffer);

		rNSContext_.makeNSMappings(buffer);
		// The child's makeTextAttribute is called before the start tag is closed with '>', so any
		// text it writes lands inside the "not" start tag.
		exprHedge_.makeTextAttribute(buffer);
		
		buffer.append(">");
		// The child's own markup is the only content of the "not" element.
		exprHedge_.makeTextElement(buffer);
		buffer.append("</");
		URelaxer.makeQName(prefix, "not", buffer);
		buffer.append(">");
	}

	/**
	 * Produces the same output as the StringBuffer version, but writes to a Writer and passes on
	 * its IOException.
	 */
	public void makeTextElement(Writer buffer) throws IOException {
		String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");

		buffer.write("<");
		URelaxer.makeQName(prefix, "not", buffer);

		rNSContext_.makeNSMappings(buffer);
		exprHedge_.makeTextAttribute(buffer);
		
		buffer.write(">");
		exprHedge_.makeTextElement(buffer);
		buffer.write("</");
		URelaxer.makeQName(prefix, "not", buffer);
		buffer.write(">");
	}

	/**
	 * Produces the same output as the StringBuffer version, but prints to a PrintWriter.
	 */
	public void makeTextElement(PrintWriter buffer) {
		String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");

		buffer.print("<");
		URelaxer.makeQName(prefix, "not", buffer);

		rNSContext_.makeNSMappings(buffer);
		exprHedge_.makeTextAttribute(buffer);
		
		buffer.print(">");
		exprHedge_.makeTextElement(buffer);
		buffer.print("</");
		URelaxer.makeQName(prefix, "not", buffer);
		buffer.print(">");
	}

	/**
	 * Writes nothing: a "not" element adds no attributes to an enclosing start tag. The other two
	 * overloads behave the same way.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}

	public void makeTextAttribute(Writer buffer) throws IOException {
	}

	public void makeTextAttribute(PrintWriter buffer) {
	}

	////////////////////////////////////////////////////////////////
	// toString()
	////////////////////////////////////////////////////////////////
	public String toString() {
		// Falls back to Object.toString if text generation throws, for example when no child has
		// been set yet.
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}

	////////////////////////////////////////////////////////////////
	// Visitor 
	////////////////////////////////////////////////////////////////

	public boolean enter(IRVisitor visitor) {
		return visitor.enter(this);
	}

	public boolean visit(IRVisitor visitor) {
		return visitor.visit(this);
	}

	public boolean leave(IRVisitor visitor) {
		return visitor.leave(this);
	}

	/*Containment*/
	private IRNode parentRNode_; 

	public final IRNode rGetParentRNode() {
		return parentRNode_;
	}

	public final void rSetParentRNode(IRNode parentRNode) {
		parentRNode_ = parentRNode;
	}

	/**
	 * Returns the child as a one-element array, or an empty array when no child is set. Context
	 * propagation relies on this.
	 */
	public IRNode[] rGetRNodes() {
		List classNodes = new ArrayList();
		if (exprHedge_ != null)
			classNodes.add(exprHedge_);
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(nodes);
	}

	/*Context(Runtime)*/
	private RContext rContext_;
	
	public final RContext rGetRContext() {
		return rContext_;
	}

	/**
	 * Stores the context and pushes it down to the child, which passes it on to its own children
	 * in turn, so the whole subtree shares one context.
	 */
	public final void rSetRContext(RContext rContext) {
		rContext_ = rContext;
		IRNode[] contextRNodes = rGetRNodes();
		for (int i = 0; i < (int)contextRNodes.length; i++) {
			contextRNodes[i].rSetRContext(rContext_);
		}
	}

	/**
	 * Returns this node's own context if one is set. Otherwise it asks the parent chain, and
	 * returns null once the chain runs out without finding a context.
	 */
	public RContext rGetRContextResolved() {
		if (rContext_ != null)
			return rContext_;
		if (parentRNode_ == null)
			return null;
		return parentRNode_.rGetRContextResolved();
	}

	////////////////////////////////////////////////////////////////
	// Element Matcher
	////////////////////////////////////////////////////////////////

	public static boolean isMatch(Element element) {
		// Accepts only a "not" element in the CDL namespace that holds exactly one child matching
		// one of the alternatives, with nothing after it.
		if (! URelaxer2.isTargetElement(element, "http://www.relaxer.org/xmlns/cdl", "not"))
		    return false;
		// A new stack over the element's children, so the hungry matches below consume from this
		// local stack and never from the caller's.
		RStack target = new RStack(element);
		boolean $match$ = false;
		
        // Each isMatchHungry call consumes the child only if it matches. For example, with
        // <not><value/></not>, CDLValue matches and pops the child, leaving the stack empty. With
        // no child element, every test fails and the method returns false.
        if (CDLFetchOperation.isMatchHungry(target))
            $match$ = true;
        else if (CDLFetchAttribute.isMatchHungry(target))
            $match$ = true;
        else if (CDLFetchParameter.isMatchHungry(target))
            $match$ = true;
        else if (CDLVerifyType.isMatchHungry(target))
            $match$ = true;
        else if (CDLLessEqualThan.isMatchHungry(target))
            $match$ = true;
        else if (CDLFetchResult.isMatchHungry(target))
            $match$ = true;
        else if (CDLVerifyLabel.isMatchHungry(target))
            $match$ = true;
        else if (CDLVerifyExpression.isMatchHungry(target))
            $match$ = true;
        else if (CDLOr.isMatchHungry(target))
            $match$ = true;
        else if (CDLEqual.isMatchHungry(target))
            $match$ = true;
        else if (CDLPlus.isMatchHungry(target))
            $match$ = true;
        else if (CDLGreaterThan.isMatchHungry(target))
            $match$ = true;
        else if (CDLValue.isMatchHungry(target))
            $match$ = true;
        else if (CDLAnd.isMatchHungry(target))
            $match$ = true;
        else if (CDLNot.isMatchHungry(target))
            $match$ = true;
        else if (CDLSubtract.isMatchHungry(target))
            $match$ = true;
        else if (CDLTimes.isMatchHungry(target))
            $match$ = true;
        else if (CDLDivide.isMatchHungry(target))
            $match$ = true;
        else if (CDLLessThan.isMatchHungry(target))
            $match$ = true;
        else if (CDLGreaterEqualThan.isMatchHungry(target))
            $match$ = true;
        else
            return false;
 
        // After one child has been consumed, anything left over causes rejection. With
        // <not><value/><value/></not>, the second value remains on the stack, so the element does
        // not match.
        if (! target.isEmptyElement())
            return false;
 
		return true;
	}

	public static boolean isMatch(RStack stack) {
		// Looks at the next element without removing it, so the caller's stack is left unchanged.
		Element element = stack.peekElement();
		if (element == null)
			return false;
		return isMatch(element);
	}

	/**
	 * Works like isMatch(RStack), but on success it removes the element from the stack. A parent's
	 * matcher, including this class's own, uses this to consume its single child.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		if (element == null)
			return false;

		if (isMatch(element)) {
			stack.popElement();
			return true;
		} else {
			return false;
		}
	}
}
