/*
 * Builds the main Swing window and hands itself to a new RestController, which reads the request
 * from the public components and writes the answer back into them. The layout is a GridBag form
 * panel at the top and the header table in a scroll pane filling the rest. Pressing Send calls the
 * controller's callResTest on the event thread. The components are public so the controller, and
 * the client test, can reach them directly.
 */
package de.talvovan.tools.rest.view;

import de.talvovan.tools.rest.MainApplication;
import de.talvovan.tools.rest.ctrl.RestController;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

/**
 * Main window: the request (method and value) on top, what the service saw of the call below.
 * RestController reads and writes the public fields.
 */
public class FrmMain extends JFrame {
    
    private static final long serialVersionUID = 1L;
    
    private final RestController restController;
    
    /**
     * The test selects methods by exactly these strings, so renaming an item breaks selection by
     * name.
     */
    public JComboBox<String> comboMethode = new JComboBox<String>(new String[] {"GET", "PUT", "POST", "DELETE"});
    public JTextField txtInput = new JTextField(30);
    public JButton btnSend = new JButton("Send");
    public JTextField txtCallerIp = new JTextField();
    public JTextField txtCharEncoding = new JTextField();
    public JTextField txtContentType = new JTextField();
    public JTextField txtInputValue = new JTextField();
    public JTextField txtLocale = new JTextField();
    public JTextField txtRequestURL = new JTextField();
    /**
     * The client test expects this table to hold one row per response header, with its first
     * column named "Variable:".
     */
    public JTable tableHeader = new JTable();
    
    public FrmMain(MainApplication mainApp) {
        super("Rest Test Client");
        // Field initializers run after super and before this line, so every public component
        // already exists when the controller receives this frame.
        this.restController = new RestController(this);
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        
        JPanel panel = new JPanel(new GridBagLayout());
        addRow(panel, "Method:", comboMethode);
        addRow(panel, "Input:", txtInput);
        // An empty label keeps the button in the right-hand column under the input field.
        addRow(panel, "", btnSend);
        addRow(panel, "Caller IP:", txtCallerIp);
        addRow(panel, "Character encoding:", txtCharEncoding);
        addRow(panel, "Content type:", txtContentType);
        addRow(panel, "Input value:", txtInputValue);
        addRow(panel, "Locale:", txtLocale);
        addRow(panel, "Request URL:", txtRequestURL);
        btnSend.addActionListener(e -> restController.callResTest());
        
        // The table goes in the center, so it takes any extra height when the window is resized.
        getContentPane().add(panel, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(tableHeader), BorderLayout.CENTER);
        // pack must come first, because centering with a null parent uses the packed size.
        pack();
        setLocationRelativeTo(null);
    }
    
    /**
     * One row of the form: the label on the left, the component stretched over the rest.
     */
    private static void addRow(JPanel panel, String label, JComponent component) {
        GridBagConstraints c = new GridBagConstraints();
        // Each row adds two components, so half the count is the next row; after three rows there
        // are six components, giving gridy 3. This holds only while the panel contains nothing but
        // these rows.
        c.gridy = panel.getComponentCount() / 2;
        c.insets = new Insets(2, 4, 2, 4);
        c.anchor = GridBagConstraints.WEST;
        // The label is added before fill and weightx are set, so it keeps its natural width;
        // GridBagLayout copies the constraints, which makes reusing c safe.
        panel.add(new JLabel(label), c);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1;
        panel.add(component, c);
    }
    
}
