package com.vallevia.bacnet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.vallevia.bacnet.stub.StandInBACnetAPI;

/**
 * The alarm inhibition dialog on the stand-in network, as the example opens it
 */
public class AlarmInhibitionDialogTest {

    AlarmInhibitionDialog dialog;

    @Before
    public void open() throws Exception {
        dialog = onSwing(new Callable<AlarmInhibitionDialog>() {
            @Override
            public AlarmInhibitionDialog call() {
                AlarmInhibitionDialog dialog = new AlarmInhibitionDialog(null,
                        StandInBACnetAPI.class.getName());
                dialog.setVisible(true);
                return dialog;
            }
        });
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return dialog.inhibitedIds != null && dialog.typeNames != null;
            }
        });
    }

    @After
    public void close() throws Exception {
        onSwing(new Callable<Object>() {
            @Override
            public Object call() {
                dialog.dispose();
                return null;
            }
        });
    }

    static <T> T onSwing(final Callable<T> callable) throws Exception {
        final List<T> result = new ArrayList<T>();
        SwingUtilities.invokeAndWait(new Runnable() {
            @Override
            public void run() {
                try {
                    result.add(callable.call());
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
        return result.get(0);
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100; i++) {
            if (onSwing(condition)) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("condition not met");
    }

    List<String> column(final int column) throws Exception {
        return onSwing(new Callable<List<String>>() {
            @Override
            public List<String> call() {
                List<String> values = new ArrayList<String>();
                for (int row = 0; row < dialog.objectTable.getRowCount(); row++) {
                    values.add(String.valueOf(dialog.objectTable.getValueAt(row, column)));
                }
                return values;
            }
        });
    }

    <T extends Component> T find(Container container, Class<T> type) {
        for (Component component : container.getComponents()) {
            if (type.isInstance(component)) {
                return type.cast(component);
            }
            if (component instanceof Container) {
                T found = find((Container) component, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    void waitForRows(final int rows) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return dialog.objectTable.getRowCount() == rows;
            }
        });
    }

    @Test
    public void devicesSortedByNameAndFirstDeviceObjectsShown() throws Exception {
        assertEquals(3, dialog.deviceCombo.getItemCount());
        assertEquals("Air handling unit", dialog.deviceCombo.getItemAt(0).toString());
        assertEquals("Boiler room", dialog.deviceCombo.getItemAt(1).toString());
        assertEquals("Chiller plant", dialog.deviceCombo.getItemAt(2).toString());
        assertEquals(1001, dialog.currentDevice.getId().getInstance());
        assertEquals("Fan status", column(0).get(0));
        assertEquals(7, column(0).size());
    }

    @Test
    public void rowsShowNameTypeInstanceAndStatus() throws Exception {
        assertEquals("[binary-input, 2, true]", List.of(column(1).get(0), column(2).get(0), column(3).get(0)).toString());
        assertEquals("analog-value", column(1).get(6));
        Component cell = onSwing(new Callable<Component>() {
            @Override
            public Component call() {
                return dialog.objectTable.prepareRenderer(dialog.objectTable.getCellRenderer(0, 3), 0, 3);
            }
        });
        assertEquals("Inhibited", ((JLabel) cell).getText());
        assertEquals(dialog.inhibitedIcon, ((JLabel) cell).getIcon());
        assertEquals("false", column(3).get(1));
    }

    @Test
    public void filterNarrowsByNameOrTypeAndClearIconEmptiesIt() throws Exception {
        final JTextField filter = find(dialog.getContentPane(), JTextField.class);
        onSwing(new Callable<Object>() {
            @Override
            public Object call() {
                filter.setText("TEMP");
                return null;
            }
        });
        waitForRows(3);
        assertTrue(column(0).contains("Supply air temperature"));
        onSwing(new Callable<Object>() {
            @Override
            public Object call() {
                filter.setText("binary");
                return null;
            }
        });
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return dialog.objectTable.getRowCount() == 3
                        && dialog.objectTable.getValueAt(0, 0).equals("Fan status");
            }
        });
        assertEquals("[Fan status, Filter alarm, Supply fan]", column(0).toString());
        onSwing(new Callable<Object>() {
            @Override
            public Object call() {
                JLabel clear = null;
                for (Component c : filter.getParent().getComponents()) {
                    if (c instanceof JLabel && ((JLabel) c).getIcon() == dialog.clearIcon) {
                        clear = (JLabel) c;
                    }
                }
                clear.dispatchEvent(new MouseEvent(clear, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
                return null;
            }
        });
        waitForRows(7);
        assertEquals("", filter.getText());
    }

    @Test
    public void inhibitedOnlyShowsInhibitedObjects() throws Exception {
        onSwing(new Callable<Object>() {
            @Override
            public Object call() {
                find(dialog.getContentPane(), JCheckBox.class).doClick();
                return null;
            }
        });
        waitForRows(2);
        assertEquals("[Fan status, Return air temperature]", column(0).toString());
    }

    @Test
    public void allowAndInhibitChangeTheDeviceInhibitions() throws Exception {
        assertFalse(dialog.inhibitButton.isEnabled());
        onSwing(new Callable<Object>() {
            @Override
            public Object call() {
                dialog.objectTable.setRowSelectionInterval(1, 2);
                return null;
            }
        });
        assertTrue(dialog.inhibitButton.isEnabled() && dialog.allowButton.isEnabled());
        onSwing(new Callable<Object>() {
            @Override
            public Object call() {
                dialog.inhibitButton.doClick();
                return null;
            }
        });
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return dialog.inhibitedIds != null && dialog.inhibitedIds.length == 4;
            }
        });
        assertEquals("[true, true, true, true, false, false, false]", column(3).toString());
        onSwing(new Callable<Object>() {
            @Override
            public Object call() {
                dialog.objectTable.setRowSelectionInterval(0, 0);
                dialog.allowButton.doClick();
                return null;
            }
        });
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return dialog.inhibitedIds != null && dialog.inhibitedIds.length == 3;
            }
        });
        assertEquals("false", column(3).get(0));
    }

    @Test
    public void errorAnswerShowsOnLabelAndClickReadsAgain() throws Exception {
        onSwing(new Callable<Object>() {
            @Override
            public Object call() {
                dialog.deviceCombo.addItem(new BACnetDevice(new BACnetObjectId(8, 9999), "Gone"));
                dialog.deviceCombo.setSelectedIndex(3);
                return null;
            }
        });
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return dialog.statusLabel.getText().equals("Unknown device 9999");
            }
        });
        assertEquals(0, dialog.objectTable.getRowCount());
        onSwing(new Callable<Object>() {
            @Override
            public Object call() {
                dialog.deviceCombo.removeItemAt(3);
                dialog.deviceCombo.setSelectedIndex(1);
                dialog.statusLabel.dispatchEvent(new MouseEvent(dialog.statusLabel,
                        MouseEvent.MOUSE_RELEASED, 0, 0, 1, 1, 1, false));
                return null;
            }
        });
        waitForRows(3);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return dialog.statusLabel.getText().equals(StatusLabel.version);
            }
        });
    }

    @Test(expected = RejectedExecutionException.class)
    public void closingShutsTheApiDown() throws Exception {
        close();
        for (int i = 0; i < 100; i++) {
            BACnetClient.getInstance().getAPI().getDevices(new DefaultRequestListener(dialog.statusLabel));
            Thread.sleep(50);
        }
    }

    @Test
    public void closingRightAfterTypingInFilterEndsTheFilterThread() throws Exception {
        onSwing(new Callable<Object>() {
            @Override
            public Object call() {
                find(dialog.getContentPane(), JTextField.class).setText("f");
                return null;
            }
        });
        close();
        dialog.filterUpdateDelayer.join(3000);
        assertFalse(dialog.filterUpdateDelayer.isAlive());
    }

    @Test
    public void decodersAnswerNullForAnError() {
        JSONObject error = new JSONObject().put("error", "Device offline");
        assertNull(BACnetAPI.decodeTypeNames(error));
        assertNull(BACnetAPI.decodeDevices(error));
        assertNull(BACnetAPI.decodeObjects(error));
        assertNull(BACnetAPI.decodeObjectIds(error));
        assertArrayEquals(new BACnetObjectId[] {new BACnetObjectId(3, 2)}, BACnetAPI.decodeObjectIds(
                new JSONObject("{\"objectIds\":[{\"type\":3,\"instance\":2}]}")));
    }

    @Test
    public void updateDelayerGivesOneUpdateForSeveralTriggers() throws Exception {
        final AtomicInteger updates = new AtomicInteger();
        UpdateDelayer delayer = new UpdateDelayer();
        delayer.setDelay(300);
        delayer.addRunnable(new Runnable() {
            @Override
            public void run() {
                updates.incrementAndGet();
            }
        });
        delayer.trigger();
        Thread.sleep(40);
        delayer.trigger();
        Thread.sleep(40);
        delayer.trigger();
        Thread.sleep(1500);
        assertEquals(1, updates.get());
        delayer.shutdown();
    }
}
