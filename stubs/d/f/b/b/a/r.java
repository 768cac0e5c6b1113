package d.f.b.b.a;

import java.util.List;

/** Stand-in for Google Mobile Ads' RequestConfiguration (shrunk name). */
public class r {
    public r(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent, String maxAdContentRating,
             List<String> testDeviceIds, Object unused) {
    }
}
