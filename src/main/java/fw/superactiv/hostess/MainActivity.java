/*
 * Subclasses Capacitor's BridgeActivity without overrides, so all of this activity's behavior
 * comes from the library.
 */
package fw.superactiv.hostess;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
