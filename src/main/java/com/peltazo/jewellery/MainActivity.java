/*
 * Runs the app as a Capacitor bridge activity, adding no behaviour of its own.
 */
package com.peltazo.jewellery;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
