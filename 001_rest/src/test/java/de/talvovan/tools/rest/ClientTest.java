/*
 * Drives the real window through its public fields, always on the event thread, against a local
 * MockWebServer. Each test builds a frame whose base URL points at the server, queues canned
 * responses, and presses Send. It then checks both what the server recorded and what the window
 * shows. showing polls the open windows so the tests can find frames and dialogs that appear
 * asynchronously.
 */
package de.talvovan.tools.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import de.talvovan.tools.rest.view.FrmMain;

import java.awt.Window;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.jupiter.api.Test;

/**
 * Runs the client's window under a display (Xvfb in CI) against a local MockWebServer.
 */
class ClientTest {

    @Test
    void mainShowsTheMainWindow() throws Exception {
        // The test only checks that a main window appears within about ten seconds, then disposes
        // it.
        Main.main(new String[0]);
        FrmMain shown = showing(FrmMain.class);
        assertNotNull(shown);
        shown.dispose();
    }

    @Test
    void sendsEachMethodAndShowsTheAnswer() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            FrmMain frm = newFrame(server);
            // Each row holds the method, the expected path and the expected body. The input " a b
            // " is trimmed; for GET and DELETE it goes into the path as a%20b, and for PUT and
            // POST it is sent as a JSON body to /restTest.
            String[][] calls = {
                {"GET", "/restTest/a%20b", ""},
                {"PUT", "/restTest", "{\"value\":\"a b\"}"},
                {"POST", "/restTest", "{\"value\":\"a b\"}"},
                {"DELETE", "/restTest/a%20b", ""}};
            for (String[] call : calls) {
                String m = call[0];
                // Every value is the method name plus a digit, for example "PUT1" for caller_ip,
                // so a stale answer left from the previous method cannot pass.
                server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody(
                    "{\"caller_ip\":\"" + m + "1\",\"character_encoding\":\"" + m + "2\",\"content_type\":\"" + m
                    + "3\",\"input\":\"" + m + "4\",\"locale\":\"" + m + "5\",\"request_url\":\"" + m
                    + "6\",\"request_header\":[{\"key\":\"h1\",\"value\":\"" + m + "\"},{\"key\":\"h2\",\"value\":\"x\"}]}"));
                // The field checks below do not wait, so they hold only if the answer is shown by
                // the time invokeAndWait returns.
                SwingUtilities.invokeAndWait(() -> {
                    frm.comboMethode.setSelectedItem(m);
                    frm.txtInput.setText(" a b ");
                    frm.btnSend.doClick();
                });
                // takeRequest returns null after five seconds with no request, and the next line
                // then fails the test.
                RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
                assertEquals(m, request.getMethod());
                assertEquals(call[1], request.getPath());
                assertEquals(call[2], request.getBody().readUtf8());
                JTextField[] fields = {frm.txtCallerIp, frm.txtCharEncoding, frm.txtContentType,
                    frm.txtInputValue, frm.txtLocale, frm.txtRequestURL};
                // The array order matches the digits; for example, i = 3 is txtInputValue, which
                // must show m + "4", the "input" value.
                for (int i = 0; i < fields.length; i++) assertEquals(m + (i + 1), fields[i].getText());
                assertEquals(2, frm.tableHeader.getRowCount());
                assertEquals("Variable:", frm.tableHeader.getColumnName(0));
                assertEquals("h1", frm.tableHeader.getValueAt(0, 0));
                assertEquals(m, frm.tableHeader.getValueAt(0, 1));
            }
            // A failed call clears the old answer and shows a message.
            server.enqueue(new MockResponse().setResponseCode(500));
            // invokeLater keeps the test thread free if the click opens a modal dialog; the dialog
            // is then found by polling.
            SwingUtilities.invokeLater(frm.btnSend::doClick);
            JDialog notice = showing(JDialog.class);
            assertNotNull(notice);
            // After the failed call, the test expects the earlier answer to be cleared.
            SwingUtilities.invokeAndWait(notice::dispose);
            assertEquals("", frm.txtInputValue.getText());
            assertEquals(0, frm.tableHeader.getRowCount());
            frm.dispose();
        }
    }

    @Test
    void blankInputSendsNothing() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            FrmMain frm = newFrame(server);
            SwingUtilities.invokeAndWait(() -> {
                frm.txtInputValue.setText("kept");
                frm.txtInput.setText("   ");
                frm.btnSend.doClick();
            });
            // Whitespace-only input must send no request and leave the old answer in place, unlike
            // a failed call.
            assertEquals(0, server.getRequestCount());
            assertEquals("kept", frm.txtInputValue.getText());
            frm.dispose();
        }
    }

    /**
     * Waits up to ten seconds for a showing window of the type; null if none shows.
     */
    private static <T extends Window> T showing(Class<T> type) throws InterruptedException {
        // A hundred rounds of 100 ms make the ten-second limit; sleeping first gives the window
        // time to appear.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(100);
            // isShowing skips hidden or disposed windows from earlier tests that getWindows still
            // lists.
            for (Window w : Window.getWindows()) if (type.isInstance(w) && w.isShowing()) return type.cast(w);
        }
        return null;
    }

    /**
     * Starts the server, points the client at it and builds the window on the event thread.
     */
    private static FrmMain newFrame(MockWebServer server) throws Exception {
        server.start();
        // The property is JVM-wide, so each new frame overrides the port used by the previous
        // test.
        System.setProperty("rest.basePath", "http://localhost:" + server.getPort());
        FrmMain[] frm = new FrmMain[1];
        // The one-element array is a holder, because the lambda cannot assign a local variable.
        SwingUtilities.invokeAndWait(() -> frm[0] = new FrmMain(new MainApplication()));
        return frm[0];
    }
}
