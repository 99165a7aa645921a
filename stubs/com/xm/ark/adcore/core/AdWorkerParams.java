// Stand-in for the ad core's AdWorkerParams, which is not served here: workers take it, none of its
// members is called.
package com.xm.ark.adcore.core;

public class AdWorkerParams {
}
