/*
 * Subclass of r whose constructor passes type before name to r.
 */
package vpn.profile;

import e.b.i.n.r;

public class VpnProfileEntry
extends r {
    public VpnProfileEntry(String name, int type) {
        super(type, name);
    }
}
