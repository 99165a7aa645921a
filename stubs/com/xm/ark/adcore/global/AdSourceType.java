// Stand-in for the ad core's AdSourceType, which is not served here: only the type used.
package com.xm.ark.adcore.global;

public enum AdSourceType {
    FULL_VIDEO
}
