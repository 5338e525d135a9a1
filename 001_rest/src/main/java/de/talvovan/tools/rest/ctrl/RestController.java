/*
 * Links the main window to the generated REST client. callResTest reads the HTTP method and the
 * input from FrmMain, sends one request through RestTestApi and writes the reply into the window's
 * text fields and header table. ApiClient and RestTestApi are built on first use and reused after
 * that. When a call fails, the error is logged, the view is reset and the message is shown in a
 * dialog.
 */
package de.talvovan.tools.rest.ctrl;

import de.talvovan.tools.rest.gen.ApiClient;
import de.talvovan.tools.rest.gen.api.RestTestApi;
import de.talvovan.tools.rest.gen.model.Input;
import de.talvovan.tools.rest.gen.model.KeyValue;
import de.talvovan.tools.rest.gen.model.RestTestResponse;
import de.talvovan.tools.rest.view.FrmMain;

import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RestController {
    
    private static final Logger LOG = LogManager.getLogger(RestController.class);
    
    private final FrmMain frmMain;
    private ApiClient apiClient;
    private RestTestApi restTestApi;
    
    public RestController(FrmMain frmMain) {
        this.frmMain = frmMain;
    }

    /**
     * Builds both client fields. If an exception occurs, either field may stay null, which
     * callResTest checks after calling this. The system property rest.basePath overrides the
     * default base path.
     */
    public void initRestController() {
        try {
            apiClient = new ApiClient();
            apiClient.setBasePath(System.getProperty("rest.basePath", "https://tools.sample-host.example/rest/"));

            restTestApi = new RestTestApi(apiClient);
        }
        catch (Exception e) {
            LOG.error(e);
        }
    }
    
    /**
     * Returns without touching the view when the frame is missing, the client cannot be built, the
     * input is blank, or the method is none of the four handled.
     */
    public void callResTest() {
        try {
            if (this.frmMain == null) return;
            
            //Initialize restTestApi
            if (apiClient == null || restTestApi == null) {
                initRestController();
                if (apiClient == null || restTestApi == null) return;
            }
            
            //Collect vars from FrmMain
            String methode = (String)frmMain.comboMethode.getSelectedItem();
            String input = frmMain.txtInput.getText();
            if (methode == null || input == null) return;
            input = input.trim();
            if (input.isEmpty()) return;
            // Method names are matched after trimming and upper-casing, so a combo entry of "
            // post" selects POST.
            methode = methode.trim().toUpperCase();
            
            //Build result
            RestTestResponse response = null;
            // GET and DELETE pass the trimmed input as a plain argument, while PUT and POST wrap
            // it in an Input body.
            if ("GET".equals(methode)) {
                response = restTestApi.restTestInputGet(input);
            }
            else if ("PUT".equals(methode)) {
                Input in = new Input();
                in.setValue(input);
                response = restTestApi.restTestPut(in);
            }
            else if ("POST".equals(methode)) {
                Input in = new Input();
                in.setValue(input);
                response = restTestApi.restTestPost(in);
            }
            else if ("DELETE".equals(methode)) {
                response = restTestApi.restTestInputDelete(input);
            }
            else return;
            
            //Map response to FrmMain
            mapResponse(response);
            
        }
        catch (Exception e) {
            LOG.error(e);
            // A failed call clears the old answer and tells the user why.
            mapResponse(new RestTestResponse());
            JOptionPane.showMessageDialog(frmMain, e.getMessage(), frmMain.getTitle(), JOptionPane.ERROR_MESSAGE);
        }
    }
    
    /**
     * A null response leaves the view unchanged. A null header list keeps the previous table
     * model, although the text fields above are already updated.
     */
    private void mapResponse(RestTestResponse response) {
        if (response == null) return;
        frmMain.txtCallerIp.setText(response.getCallerIp());
        frmMain.txtCharEncoding.setText(response.getCharacterEncoding());
        frmMain.txtContentType.setText(response.getContentType());
        frmMain.txtInputValue.setText(response.getInput());
        frmMain.txtLocale.setText(response.getLocale());
        frmMain.txtRequestURL.setText(response.getRequestUrl());
        List<KeyValue> headerList = response.getRequestHeader();
        if (headerList == null) return;
        int size = headerList.size();
        // Builds one row per header, with key and value columns in list order. For example, three
        // KeyValue entries give a 3 by 2 array.
        String[][] rows = new String[size][2];
        int idx = 0;
        for (KeyValue kv : headerList) {
            String[] row = new String[2];
            row[0] = kv.getKey();
            row[1] = kv.getValue();
            rows[idx] = row;
            idx++;
        }
        DefaultTableModel tableModell = new DefaultTableModel(rows, new String[] {"Variable:","Value:"});
        frmMain.tableHeader.setModel(tableModell);
    }
    
}
