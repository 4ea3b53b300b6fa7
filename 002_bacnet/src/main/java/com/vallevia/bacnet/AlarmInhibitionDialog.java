package com.vallevia.bacnet;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.json.JSONObject;

/**
 * Dialog for setting/resetting BACnet alarm inhibitions
 */
public class AlarmInhibitionDialog extends JDialog {

    /**
     * Clear icon (for clear filter button)
     */
    final ImageIcon clearIcon;

    /**
     * Standard "allowed" icon
     */
    final ImageIcon allowedIcon;

    /**
     * Standard "inhibited" icon
     */
    final ImageIcon inhibitedIcon;

    /**
     * BACnet client
     */
    BACnetClient client;

    /**
     * Type names
     */
    String[] typeNames;

    /**
     * Devices
     */
    BACnetDevice[] devices;

    /**
     * All objects
     */
    BACnetObject[] objects;

    /**
     * Filtered objects
     */
    BACnetObject[] filteredObjects;

    /**
     * Current inhibited object IDs
     */
    BACnetObjectId[] inhibitedIds;

    /**
     * Current device
     */
    BACnetDevice currentDevice;

    /**
     * Current BACnet object
     */
    BACnetObject currentObject;

    /**
     * Lowercase current name filter. Filtered objects have a name which
     * contains the filter string.
     */
    String nameFilter = "";

    /**
     * Inhibited only. If selected, only inhibited objects appear.
     */
    boolean inhibitedOnly;

    /**
     * Update delayer. Delays name filter update a bit as the user types.
     */
    UpdateDelayer filterUpdateDelayer = new UpdateDelayer();

    /**
     * Device JComboBox
     */
    JComboBox deviceCombo;

    /**
     * Status label
     */
    StatusLabel statusLabel;

    /**
     * Object JTable
     */
    JTable objectTable;

    /**
     * Allow button
     */
    StandardButton allowButton;

    /**
     * Inhibit button
     */
    StandardButton inhibitButton;

    /**
     * object table model
     */
    AbstractTableModel objectTableModel;

    /**
     * BACnetObject comparator by name
     */
    Comparator<BACnetObject> objectComparator;

    /**
     * Create the dialog
     *
     * @param owner parent window
     * @param apiName API name
     */
    public AlarmInhibitionDialog(Window owner, String apiName) {
        super(owner);

        // Setup BACnet API
        client = BACnetClient.getInstance();
        // The API must be set up before initComponents and the reads below. readTypeNames and
        // readDevices go through getAPI, and they also need the status label and device combo that
        // initComponents creates.
        client.setupAPI(apiName);

        // Load icons
        clearIcon = StandardButton.createImageIcon("clear.png");
        // These icons, like clearIcon, must exist before initComponents, which hands them to the
        // clear label, the two buttons and the status renderer.
        allowedIcon = StandardButton.createImageIcon("allowed.png");
        inhibitedIcon = StandardButton.createImageIcon("inhibited.png");

        // Create comparator for sorting objects by name
        objectComparator = new Comparator<BACnetObject>() {
            @Override
            public int compare(BACnetObject object1, BACnetObject object2) {
                // Case-insensitive name order. It sorts both the device list and the object list,
                // since a BACnetDevice is accepted as a BACnetObject here. A null name throws
                // NullPointerException.
                return object1.getName().compareToIgnoreCase(object2.getName());
            }
        };

        // Configure this dialog
        setTitle(client.translate("BACnet alarm inhibition"));
        setIconImage(client.getMainIcon());
        setSize(640, 400);
        // Centering uses the current size, so this must come after setSize.
        setLocationRelativeTo(null); // center dialog

        // Handle window closed
        addWindowListener(new WindowClosedListener() {
            @Override
            public void windowClosed(WindowEvent e) {
                // This runs only once the dialog is disposed, not when it is merely hidden. It
                // stops the filter delay thread, then shuts the API down.
                filterUpdateDelayer.shutdown();
                client.getAPI().Shutdown();
            }
        });

        // Create GUI components
        initComponents();

        // Read type names
        readTypeNames();

        // Read devices
        readDevices();
    }

    /**
     * Is the specified BACnet object currently inhibited?
     */
    boolean isInhibited(BACnetObject object) {
        // inhibitedIds is null until the device's inhibition list has been read, so every object
        // counts as allowed meanwhile. The binary search needs inhibitedIds sorted in
        // BACnetObjectId natural order, as readAlarmInhibitions leaves it.
        return (inhibitedIds != null)
                && (Arrays.binarySearch(inhibitedIds, object.getId()) >= 0);
    }

    /**
     * Create this dialog's GUI components
     */
    void initComponents() {
        // Configure root pane
        getRootPane().setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));

        // Set layout
        setLayout(new BorderLayout());

        // Create update delayer.
        // After a little while without name filter change,
        // refresh the object table using the new name filter.
        filterUpdateDelayer.addRunnable(new Runnable() {
            // This is registered before any trigger can happen, as UpdateDelayer requires. It runs
            // on the Swing event thread once typing pauses.
            @Override
            public void run() {
                updateObjectTable();
            }
        });

        // Create GUI components for each panel
        initDevicePanel();
        // These create deviceCombo, statusLabel, objectTableModel and both buttons. The
        // constructor's reads and every table refresh use them, so they must run first.
        initObjectPanel();
        initButtonPanel();
    }

    /**
     * Create GUI components for the device panel at top
     */
    void initDevicePanel() {
        // Create device panel
        JPanel devicePanel = new JPanel();
        devicePanel.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
        devicePanel.setLayout(new BoxLayout(devicePanel, BoxLayout.X_AXIS));

        // Create device label
        devicePanel.add(new JLabel(client.translate("Device")));

        // Space after device label
        devicePanel.add(Box.createRigidArea(new Dimension(4, 0)));

        // Create device combo
        deviceCombo = new JComboBox();
        // JComboBox fires this for more than user choices. Adding the first item auto-selects it,
        // and removeAllItems clears the selection. So onDeviceSelection also runs with the first
        // device, or with null while the list is refilled.
        deviceCombo.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                onDeviceSelection();
            }
        });
        devicePanel.add(deviceCombo);

        // Space after device combo
        devicePanel.add(Box.createRigidArea(new Dimension(4, 0)));

        // Create status label
        statusLabel = new StatusLabel();
        statusLabel.addMouseListener(new MouseListener() {
            @Override
            public void mouseClicked(MouseEvent e) {
            }

            @Override
            public void mousePressed(MouseEvent e) {
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                // The status label doubles as a retry control. With no device it reloads the
                // device list; otherwise it reloads the current device's objects and inhibitions.
                if (currentDevice == null) {
                    // No device selected. Refresh devices.
                    readDevices();
                } else {
                    // A device is selected. Refresh objects.
                    onDeviceSelection();
                }
            }

            @Override
            public void mouseEntered(MouseEvent e) {
            }

            @Override
            public void mouseExited(MouseEvent e) {
            }
        });
        devicePanel.add(statusLabel);

        // Add the device panel to this dialog
        add(devicePanel, BorderLayout.NORTH);
    }

    /**
     * Get a human readable type name. If type name unavailable, return type
     * number.
     *
     * @param type object type
     * @return readable typename
     */
    String getTypeName(int type) {
        // Type names stay null until their read answers, so the type column shows the number
        // instead, e.g. type 3 displays as "3".
        return (typeNames != null) && (type < typeNames.length)
                ? typeNames[type] : Integer.toString(type);
    }

    /**
     * Object column table indexes
     */
    enum ObjectTableColumnIndex {
        /**
         * Declaration order must match model column indexes 0 to 3, as used by getValueAt,
         * getColumnCount and initObjectPanel.
         */
        NAME, TYPE, INSTANCE, STATUS
    };

    /**
     * Create GUI components for the object panel in the middle
     */
    void initObjectPanel() {
        // Create object table model
        objectTableModel = new AbstractTableModel() {
            @Override
            public Object getValueAt(int rowIndex, int columnIndex) {
                Object value = null;

                // Create object table rows only if filteredObjects is available
                if (filteredObjects != null) {
                    // rowIndex indexes the current filteredObjects array, so every replacement of
                    // that array must be followed by fireTableDataChanged.
                    BACnetObject object = filteredObjects[rowIndex];

                    // Get column with helper enum
                    ObjectTableColumnIndex column = ObjectTableColumnIndex.values()[columnIndex];
                    // columnIndex is a model index, mapped to the enum by ordinal.
                    switch (column) {
                        case NAME:
                            // Object name is the table value
                            value = object.getName();
                            break;
                        case TYPE:
                            // Get type name using the getTypeName helper
                            int type = object.getId().getType();
                            value = getTypeName(type);
                            break;
                        case INSTANCE:
                            // Get instance
                            int instance = object.getId().getInstance();
                            value = Integer.valueOf(instance);
                            break;
                        case STATUS:
                            // Get inhibited status if available
                            if (inhibitedIds != null) {
                                value = Boolean.valueOf(isInhibited(object));
                            }
                            break;
                    }
                }

                return value;
            }

            @Override
            public int getRowCount() {
                // Use filtered objects
                return (filteredObjects == null) ? 0 : filteredObjects.length;
            }

            @Override
            public int getColumnCount() {
                // Create a name, a type, an instance and a status column
                return 4;
            }
        };

        // Create JTable using the object table model
        objectTable = new JTable(objectTableModel) {
            @Override
            public boolean isCellEditable(int row, int col) {
                // Cells are read-only; inhibition changes go only through the Allow and Inhibit
                // buttons.
                return false; // disable cell edition
            }
        };

        // Configure object table
        objectTable.setRowHeight(23);
        objectTable.setShowHorizontalLines(false);

        // Handle object table selection update
        objectTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                onObjectSelection();
            }
        });

        // Configure object table columns
        TableColumnModel columnModel = objectTable.getColumnModel();
        // One renderer instance can serve several columns, because a renderer is only a stamp that
        // is configured per cell.
        ZebraTableCellRenderer cellRenderer = new ZebraTableCellRenderer();

        // Configure name column
        TableColumn nameColumn = columnModel.getColumn(0);
        nameColumn.setHeaderValue(client.translate("Name"));
        nameColumn.setCellRenderer(cellRenderer);

        // Configure type column
        TableColumn typeColumn = columnModel.getColumn(1);
        typeColumn.setHeaderValue(client.translate("Type"));
        typeColumn.setCellRenderer(cellRenderer);
        // Equal minimum and maximum fix this width. Type, instance and status are all fixed, so
        // resizing the dialog only widens the name column.
        typeColumn.setMinWidth(120);
        typeColumn.setMaxWidth(120);

        // Configure instance column
        TableColumn instanceColumn = columnModel.getColumn(2);
        instanceColumn.setHeaderValue(client.translate("Instance"));

        // Total right align for this column.
        // Create a cell renderer extended from ZebraTableCellRenderer for zebra effect
        DefaultTableCellRenderer instanceCellRenderer = new ZebraTableCellRenderer();
        // getColumnClass is not overridden, so the instance column is Object-typed and JTable
        // would not right-align it; this renderer does.
        instanceCellRenderer.setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
        instanceColumn.setCellRenderer(instanceCellRenderer);
        instanceColumn.setMinWidth(60);
        instanceColumn.setMaxWidth(60);

        // Configure status  column
        TableColumn statusColumn = columnModel.getColumn(3);
        statusColumn.setHeaderValue(client.translate("Status"));
        // Shows the Boolean status as translated text plus an icon.
        statusColumn.setCellRenderer(new ImageCellRenderer());
        statusColumn.setMinWidth(80);
        statusColumn.setMaxWidth(80);

        // Create a scroll pane for object table and add it to this dialog
        JScrollPane scrollPane = new JScrollPane(objectTable);
        objectTable.setFillsViewportHeight(true);
        add(scrollPane, BorderLayout.CENTER);
    }

    /**
     * Create GUI components for the button panel at bottom
     */
    void initButtonPanel() {
        // Create button panel
        final JPanel buttonPanel = new JPanel();
        buttonPanel.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));

        // Create name filter label and text field
        final JLabel filterLabel = new JLabel("Filter");
        buttonPanel.add(filterLabel);
        buttonPanel.add(Box.createRigidArea(new Dimension(4, 0))); // space between filter label and text field
        final JTextField filterTextField = new JTextField(40);
        filterTextField.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent e) {
                update();
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                update();
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
                update();
            }

            // This runs on every insert or remove, so each keystroke restarts the wait, and the
            // table refresh is left to the delayer. The filter is stored lowercase because
            // objectPassFilter lowercases names before matching.
            void update() {
                // Get new name filter in lowercase
                nameFilter = filterTextField.getText().toLowerCase();

                // Trigger filter update after a delay
                filterUpdateDelayer.trigger();
            }
        });
        // setMaximumSize is the trick to prevent the text field
        // from using all available space in the button panel.
        filterTextField.setMaximumSize(filterTextField.getPreferredSize());
        buttonPanel.add(filterTextField);

        // Create clear filter icon
        JLabel clearIconLabel = new JLabel(clearIcon);
        clearIconLabel.setToolTipText(client.translate("Clear filter"));
        clearIconLabel.addMouseListener(new MouseListener() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // Clear name filter
                filterTextField.setText("");
            }

            @Override
            public void mousePressed(MouseEvent e) {
            }

            @Override
            public void mouseReleased(MouseEvent e) {
            }

            @Override
            public void mouseEntered(MouseEvent e) {
            }

            @Override
            public void mouseExited(MouseEvent e) {
            }
        });
        buttonPanel.add(clearIconLabel);

        // Space after clear filter
        buttonPanel.add(Box.createRigidArea(new Dimension(8, 0)));

        // Inhibited only check box
        final JCheckBox inhibitedOnlyCheck = new JCheckBox(client.translate("inhibited only"));
        inhibitedOnlyCheck.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Refresh inhibited only status
                inhibitedOnly = inhibitedOnlyCheck.isSelected();

                // Trigger filter update after a delay
                filterUpdateDelayer.trigger();
            }
        });
        buttonPanel.add(inhibitedOnlyCheck);

        // Allow
        allowButton = new StandardButton(client.translate("Allow"), allowedIcon);
        // Stays disabled until onObjectSelection sees at least one selected row; the inhibit
        // button follows the same rule.
        allowButton.setEnabled(false);
        allowButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Allow the selected objects
                setSelectedObjectsInhibited(false);
            }
        });

        // Space before allow button
        buttonPanel.add(Box.createRigidArea(new Dimension(8, 0)));
        buttonPanel.add(allowButton);

        // Inhibit
        inhibitButton = new StandardButton(client.translate("Inhibit"), inhibitedIcon);
        inhibitButton.setEnabled(false);
        inhibitButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Inhibit the selected objects
                setSelectedObjectsInhibited(true);
            }
        });
        buttonPanel.add(Box.createRigidArea(new Dimension(4, 0)));
        buttonPanel.add(inhibitButton);

        // Add the button panel to this dialog
        add(buttonPanel, BorderLayout.SOUTH);
    }

    /**
     * Read the list of all object type names
     */
    void readTypeNames() {
        // Clear type names
        typeNames = null;

        // Read type names
        client.getAPI().getTypeNames(new DefaultRequestListener(statusLabel) {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // The decoded names are not pushed to the table. They appear the next time the
                // table is refreshed or repainted.
                super.onResponse(jsonObject);

                // Decode type names
                typeNames = BACnetAPI.decodeTypeNames(jsonObject);
            }
        });
    }

    /**
     * Read all BACnet devices
     */
    void readDevices() {
        // Clear existing devices if any
        devices = null;
        // If the combo had items, this fires its action listener with no selection.
        // onDeviceSelection then clears the objects and currentDevice before the new list arrives.
        deviceCombo.removeAllItems();

        // Read devices
        client.getAPI().getDevices(new DefaultRequestListener(statusLabel) {
            @Override
            public void onResponse(JSONObject jsonObject) {
                super.onResponse(jsonObject);

                // Decode devices and sort them by name
                devices = BACnetAPI.decodeDevices(jsonObject);
                if (devices != null) {
                    // Devices are sorted before the combo is filled, so the first device by name
                    // is the one auto-selected.
                    Arrays.sort(devices, objectComparator);
                }

                // Populate device combo using Swing event Thread
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        // The combo is touched only on the Swing event thread. The first addItem
                        // selects that device and starts its object read.
                        if (devices != null) {
                            for (BACnetDevice device : devices) {
                                deviceCombo.addItem(device);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Clear all objects
     */
    void clearObjects() {
        objects = null;
        // clearAlarmInhibitions also refreshes the table, so the table empties at once whatever
        // the filters.
        clearAlarmInhibitions(); // clean alarm inhibitions as well
    }

    /**
     * Invoke object table update from Swing event thread
     */
    void invokeObjectUpdate() {
        // This is for callers off the Swing event thread, since updateObjectTable touches the
        // table model.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                updateObjectTable();
            }
        });
    }

    /**
     * Action executed when current device changes
     */
    void onDeviceSelection() {
        // Clear objects and corresponding alarm inhibitions
        clearObjects();

        // Get current device
        currentDevice = (BACnetDevice) deviceCombo.getSelectedItem();

        // This method is called when a device is selected.
        // But this method can also be called when the device combo is filled,
        // current device might therefore be null.
        if (currentDevice != null) {
            // Read objects
            final int deviceInstance = currentDevice.getId().getInstance();
            // deviceInstance is captured, so the callback reads inhibitions for the device this
            // request was made for, even if the selection has changed meanwhile.
            client.getAPI().getObjects(deviceInstance, true, new DefaultRequestListener(statusLabel) {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    // The table is first shown without status. Inhibitions are requested only
                    // after the objects arrive, and they fill the status column on a second
                    // refresh.
                    super.onResponse(jsonObject);

                    // Decode objects and sort them by name
                    objects = BACnetAPI.decodeObjects(jsonObject);
                    if (objects != null) {
                        Arrays.sort(objects, objectComparator);
                    }

                    // Invoke object table update from Swing event thread
                    invokeObjectUpdate();

                    // Read corresponding alarm inhibitions
                    readAlarmInhibitions(deviceInstance);
                }
            });
        }
    }

    /**
     * Read alarm inhibitions for the specified device instance
     *
     * @param deviceInstance device instance
     */
    void readAlarmInhibitions(int deviceInstance) {
        // Clear existing alarm inhibitions if any
        inhibitedIds = null;

        // Read alarm inhibitions
        client.getAPI().getAlarmInhibitions(deviceInstance, new DefaultRequestListener(statusLabel) {
            @Override
            public void onResponse(JSONObject jsonObject) {
                super.onResponse(jsonObject);

                // Decode inhibited IDs
                inhibitedIds = BACnetAPI.decodeObjectIds(jsonObject);
                if (inhibitedIds != null) {
                    Arrays.sort(inhibitedIds); // required by binary search
                }

                // Invoke object table update from Swing event thread
                invokeObjectUpdate();
            }
        });
    }

    /**
     * Clear alarm inhibitions
     */
    void clearAlarmInhibitions() {
        // This calls updateObjectTable directly, so callers must be on the Swing event thread;
        // both callers are Swing event handlers.
        inhibitedIds = null;
        updateObjectTable();
    }

    /**
     * Does the specified object pass the current filters
     *
     * @param object BACnet object
     * @return true if object passes the filters, false otherwise
     */
    boolean objectPassFilter(BACnetObject object) {
        // Does the object pass the inhibited only filter?
        if (inhibitedOnly && !isInhibited(object)) {
            return false;
        }

        // Does the object pass the name filter?
        if (nameFilter.isEmpty()) {
            return true;
        }
        String name = object.getName().toLowerCase();
        if (name.contains(nameFilter)) {
            return true;
        }
        // The filter also matches the type text in lower case, which is the type number, e.g. "3",
        // while type names are unread.
        int type = object.getId().getType();
        String typeName = getTypeName(type).toLowerCase();
        if (typeName.contains(nameFilter)) {
            return true;
        }
        return false;
    }

    /**
     * Update object table using the new name filter
     */
    void updateObjectTable() {
        // If there's no active filter, just use the original objects
        if (!inhibitedOnly && nameFilter.isEmpty()) {
            // filteredObjects then shares the objects array, so row indexes equal positions in
            // objects.
            filteredObjects = objects;
        } else {
            // Prepare filtered objects in an array list
            ArrayList<BACnetObject> filteredObjectsList = new ArrayList<BACnetObject>();

            // Scan all original objects to find filtered objects
            if (objects != null) {
                for (BACnetObject object : objects) {
                    if (objectPassFilter(object)) {
                        filteredObjectsList.add(object);
                    }
                }
            }

            // Prepare filtered objects array from the filtered objects list
            filteredObjects = filteredObjectsList.toArray(new BACnetObject[0]);
        }

        // Refresh object table
        objectTableModel.fireTableDataChanged();
    }

    /**
     * Action executed when current object changes
     */
    void onObjectSelection() {
        // Are there selected rows in the object table?
        int selectedRowCount = objectTable.getSelectedRowCount();
        boolean haveSelectedRows = selectedRowCount > 0;

        // If only one row is selected, set the current object to this row
        if (selectedRowCount == 1) {
            int selectedRow = objectTable.getSelectedRow();
            // Without a RowSorter, view rows equal model rows, so the selected row indexes
            // filteredObjects directly.
            currentObject = (selectedRow == -1) ? null : filteredObjects[selectedRow];
        } else {
            // No row or several rows are selected, set current object to null
            currentObject = null;
        }

        // Enable or disable the allow and inhibit buttons
        allowButton.setEnabled(haveSelectedRows);
        inhibitButton.setEnabled(haveSelectedRows);
    }

    /**
     * Set inhibited value for the currently selected BACnet objects. Value is
     * true for inhibited objects, false for allowed ones.
     *
     * @param inhibited inhibited value
     */
    void setSelectedObjectsInhibited(boolean inhibited) {
        // Get selected rows
        int[] selectedRows = objectTable.getSelectedRows();

        // Set inhibition status if at least one row is selected
        if (selectedRows.length > 0) {
            // Prepare selected object IDs
            BACnetObjectId[] objectIds = new BACnetObjectId[selectedRows.length];
            // IDs must be collected before clearAlarmInhibitions. Its refresh clears the selection
            // and may replace filteredObjects.
            for (int i = 0; i < selectedRows.length; i++) {
                BACnetObject object = filteredObjects[selectedRows[i]];
                objectIds[i] = object.getId();
            }

            // Clear current alarm inhibitions cause they're temporarily out of sync
            clearAlarmInhibitions();

            // Add or remove alarm inhibitions
            int deviceInstance = ((BACnetDevice) deviceCombo.getSelectedItem()).getId().getInstance();
            // The re-read below is issued without waiting for this request's response.
            if (inhibited) {
                client.getAPI().addAlarmInhibitions(deviceInstance,
                        objectIds, new DefaultRequestListener(statusLabel));
            } else {
                client.getAPI().removeAlarmInhibitions(deviceInstance,
                        objectIds, new DefaultRequestListener(statusLabel));
            }

            // Read corresponding alarm inhibitions
            readAlarmInhibitions(deviceInstance);
        }
    }

    /**
     * Image cell render for inhibited status (displayed as boolean)
     */
    class ImageCellRenderer extends ZebraTableCellRenderer {
        @Override
        public Component getTableCellRendererComponent(
                JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {

            // Call parent method
            super.getTableCellRendererComponent(table, value,
                    isSelected, hasFocus, row, column);

            // Set text and icon corresponding to value
            if (value instanceof Boolean) {
                boolean inhibited = ((Boolean) value).booleanValue();
                setText(inhibited ? client.translate("Inhibited") : client.translate("Allowed"));
                setIcon(inhibited ? inhibitedIcon : allowedIcon);
            } else {
                // Any non-Boolean value, such as null while inhibitions are unread, shows the text
                // the parent renderer set and no icon.
                setIcon(null);
            }

            // Return this cell's component
            return this;
        }
    }
}
