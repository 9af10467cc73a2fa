/*
 * Builds SOAP answers from strings, passes them through
 * NewReceiptResponseServer.getActionResultResponse, and checks the ActionRequest that comes back.
 * envelope wraps a response body in an Envelope and Body under a chosen namespace prefix. element
 * builds one ScreenElement fragment, so each test varies only the body or the prefix. The opening
 * call of a diagnosis passes a null previous result, and later calls pass the ActionResult of the
 * step before.
 */
package com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.orange.liveboxlib.data.nativescreen.model.ActionRequest;
import com.orange.liveboxlib.data.nativescreen.model.ActionResult;
import com.orange.liveboxlib.data.nativescreen.model.ActionType;
import com.orange.liveboxlib.data.nativescreen.model.ElementType;
import com.orange.liveboxlib.data.nativescreen.model.ScreenElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The diagnosis server's SOAP answers as the help loop reads them into the action to run. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosisAnswerParsingTest {

    /**
     * The namespace URI is always the SOAP 1.2 one and only the prefix changes, which is what the
     * prefix test relies on.
     */
    private static String envelope(String prefix, String body) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><" + prefix + ":Envelope xmlns:" + prefix
                + "=\"http://www.w3.org/2003/05/soap-envelope\"><" + prefix + ":Body>" + body + "</" + prefix + ":Body></"
                + prefix + ":Envelope>";
    }

    private static String element(String type, String text) {
        return "<ScreenElement><ElementType>" + type + "</ElementType><Text>" + text + "</Text></ScreenElement>";
    }

    /** XML gives a lone element as an object, several as an array: both are the element list. */
    @Test
    public void askUserElementsReadAsAListWhetherOneOrMany() {
        // One parser reads both a StartResponse and an ActionResultResponse, so either wrapper
        // leads to the same result fields.
        NewReceiptResponseServer parser = new NewReceiptResponseServer();
        String one = "<StartResponse xmlns=\"https://diag.service.example/\"><StartResult><Action>AskUser</Action>"
                + "<UserOption><Text>Q</Text><Elements>" + element("Text", "Is the light on?") + "</Elements></UserOption>"
                + "</StartResult></StartResponse>";
        // Two ScreenElement siblings sit under Elements here, against the single one above, so the
        // two cases cover both shapes of the list.
        String two = "<ActionResultResponse><ActionResultResult><Action>AskUser</Action><UserOption><Elements>"
                + element("Link", "More") + element("InputText", "Code") + "</Elements></UserOption>"
                + "</ActionResultResult></ActionResultResponse>";

        // A null previous result stands for the first call of a diagnosis.
        ActionRequest start = parser.getActionResultResponse(envelope("soap", one), null);
        ActionRequest next = parser.getActionResultResponse(envelope("soap", two),
                new ActionResult(ActionType.AskUser, "true", "200", "", null));

        assertEquals(ActionType.AskUser, start.mActionType);
        List<ScreenElement> single = start.mUserActionData.elementList.getElements();
        assertEquals(1, single.size());
        assertEquals(ElementType.TEXT, single.get(0).getmElementType());
        assertEquals("Is the light on?", single.get(0).getText());
        // The list keeps document order: the Link element comes first and the InputText element
        // second.
        List<ScreenElement> both = next.mUserActionData.elementList.getElements();
        assertEquals(ElementType.LINK, both.get(0).getmElementType());
        assertEquals(ElementType.INPUT_TEXT, both.get(1).getmElementType());
    }

    /** Only the "soap:" envelope prefix is read; anything else counts as a server error. */
    @Test
    public void anotherEnvelopePrefixGivesNoAction() {
        String body = "<StartResponse><StartResult><Action>EndDiag</Action></StartResult></StartResponse>";

        // Under the "soap" prefix the body is read and EndDiag comes out.
        assertEquals(ActionType.EndDiag, new NewReceiptResponseServer().getActionResultResponse(envelope("soap", body), null).mActionType);
        // The same body under the "s" prefix gives null instead of an ActionRequest.
        assertNull(new NewReceiptResponseServer().getActionResultResponse(envelope("s", body), null));
    }
}
