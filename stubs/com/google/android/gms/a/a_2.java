// Stand-in for the ads SDK's wrapped object handle, which no registry serves.
package com.google.android.gms.a;

public interface a_2 {
}
