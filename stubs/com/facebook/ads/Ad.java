// Stand-in for the Facebook Audience Network SDK's common ad interface.
package com.facebook.ads;

public interface Ad {
}
