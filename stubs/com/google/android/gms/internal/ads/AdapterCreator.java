// Stand-in for the ads SDK's mediation adapter creator given to the service.
package com.google.android.gms.internal.ads;

public class AdapterCreator {
}
