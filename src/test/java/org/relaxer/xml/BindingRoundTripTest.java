/*
 * Each test parses a small document from a string with one binding class, checks the values read
 * and changes some of them. It writes the result with makeTextDocument and parses that text again.
 * Where a test compares two writes, equal text means writing, reading and writing again gives the
 * same string.
 */
package org.relaxer.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;

import org.junit.Test;

import jp.gr.java_conf.jaba2.Relaxer.cdl.rAppClient.ACApplicationClient;
import jp.gr.java_conf.jaba2.Relaxer.cdl.rFrameworkConfig.FCOption;
import jp.gr.java_conf.jaba2.Relaxer.cdl.rFrameworkConfig.FCSceneAction;
import jp.gr.java_conf.jaba2.Relaxer.cdl.rFrameworkConfig.FCStory;
import jp.gr.java_conf.jaba2.Relaxer.cdl.rWeb.WWebApp;
import jp.gr.java_conf.jaba2.Relaxer.cdl.rWsdl.WSMessage;
import jp.gr.java_conf.jaba2.Relaxer.cdl.rWsdl.WSService;
import jp.gr.java_conf.jaba2.Relaxer.java.decorator.interpreter.rConfig.GGenerics;

/**
 * Each binding package reads a document, writes it back and reads its own text again.
 */
public class BindingRoundTripTest {

    private static StringReader in(String text) {
        return new StringReader(text);
    }

    @Test
    public void wsdlKeepsInputPrefixesAndReadsAbsentAttributeAsNull() throws Exception {
        // Binds the prefixes w and s to the WSDL and SOAP namespaces; both root elements below
        // carry these declarations.
        String ns = " xmlns:w='http://schemas.xmlsoap.org/wsdl/' xmlns:s='http://schemas.xmlsoap.org/wsdl/soap/'";
        WSMessage message = new WSMessage(in("<w:message" + ns + " name='Get'>"
            + "<w:part name='symbol' type='xsd:string'/><w:part name='body' element='tns:Req'/></w:message>"));
        assertEquals(2, message.getPartCount());
        assertEquals("xsd:string", message.getPart(0).getType());
        // The second part has element instead of type, so its absent type attribute reads as null.
        assertNull(message.getPart(1).getType());
        String text = message.makeTextDocument();
        // The written text keeps the w prefix from the input and, for this part, writes only the
        // name and element attributes.
        assertTrue(text, text.startsWith("<w:message") && text.contains("<w:part name=\"body\" element=\"tns:Req\">"));
        assertEquals(text, new WSMessage(in(text)).makeTextDocument());
        // The root element of a document made from an empty WSMessage must still be accepted by
        // isMatch.
        assertTrue(WSMessage.isMatch(new WSMessage().makeDocument().getDocumentElement()));

        WSService service = new WSService(in("<w:service" + ns + " name='Q'>"
            + "<w:port name='P' binding='tns:B'><s:address location='http://a'/></w:port></w:service>"));
        // The new location must be written on the address element under the s prefix.
        service.getPort(0).getSoapAddress().setLocation("http://b");
        text = service.makeTextDocument();
        assertTrue(text, text.contains("<s:address location=\"http://b\">"));
        assertEquals("tns:B", new WSService(in(text)).getPort(0).getBinding());
    }

    @Test
    public void webAppEscapesTextOnTheWayOut() throws Exception {
        WWebApp app = new WWebApp(in("<web-app><display-name>D</display-name>"
            + "<servlet><servlet-name>s</servlet-name><servlet-class>a.S</servlet-class></servlet>"
            + "<servlet-mapping><servlet-name>s</servlet-name><url-pattern>/s/*</url-pattern></servlet-mapping></web-app>"));
        assertEquals(1, app.getServlet().length);
        assertEquals("/s/*", app.getServletMapping()[0].getUrlPattern());
        // The characters less-than and ampersand must be written as entities and read back as the
        // original string.
        app.getServlet()[0].setServletClass("a<b&c");
        String text = app.makeTextDocument();
        assertTrue(text, text.contains("<servlet-class>a&lt;b&amp;c</servlet-class>"));
        assertEquals("a<b&c", new WWebApp(in(text)).getServlet()[0].getServletClass());
    }

    @Test
    public void genericsReadMixedContent() throws Exception {
        // The escaped define content must read as List<E>, and the whitespace between elements
        // does not add defines, so the count is 2.
        GGenerics generics = new GGenerics(in("<generics>\n <define name='a'>List&lt;E&gt;</define>\n"
            + " <define name='b'>Map</define>\n</generics>"));
        assertEquals(2, generics.getDefine().length);
        assertEquals("List<E>", generics.getDefine()[0].getContentAsString());
        // Renames the second define, then checks the name after a reread and that rewriting the
        // reread text gives the same string.
        generics.getDefine()[1].setName("c");
        String text = generics.makeTextDocument();
        GGenerics again = new GGenerics(in(text));
        assertEquals("c", again.getDefine()[1].getName());
        assertEquals(text, again.makeTextDocument());
    }

    @Test
    public void applicationClient() throws Exception {
        ACApplicationClient client = new ACApplicationClient(in("<application-client><display-name>C</display-name>"
            + "<env-entry><env-entry-name>n</env-entry-name><env-entry-type>java.lang.String</env-entry-type>"
            + "</env-entry></application-client>"));
        assertEquals(1, client.getEnvEntryCount());
        // The entry name is read as an object, and its getContent gives the text.
        assertEquals("n", client.getEnvEntry(0).getEnvEntryName().getContent());
        // Sets an id attribute the input lacked; it must survive the write and reread.
        client.setId("x");
        String text = client.makeTextDocument();
        ACApplicationClient again = new ACApplicationClient(in(text));
        assertEquals("x", again.getId());
        assertEquals(text, again.makeTextDocument());
    }

    @Test
    public void frameworkConfigHelpAndScene() throws Exception {
        FCOption option = new FCOption(in("<option name='o' component='c' attribute='a'>"
            + "<help locale='ja'>h1</help><help>h2</help></option>"));
        assertEquals(2, option.sizeHelp());
        // The first help carries locale ja, read as an object whose getLanguage gives ja; the
        // second help has no locale.
        assertEquals("ja", option.getHelp(0).getLocale().getLanguage());
        option.getHelp(1).setContent("h3");
        String text = option.makeTextDocument();
        assertEquals("h3", new FCOption(in(text)).getHelp(1).getContent());

        FCStory story = new FCStory(in("<story name='s' rootScene='a'>"
            + "<scene name='a'><move scene='b'/></scene><scene name='b'/></story>"));
        assertEquals(2, story.sizeScene());
        // getAction returns a general type, so the move action is cast to FCSceneAction to read
        // its target scene, b.
        assertEquals("b", ((FCSceneAction)story.getScene(0).getAction(0)).getScene());
        text = story.makeTextDocument();
        assertEquals(text, new FCStory(in(text)).makeTextDocument());
    }
}
