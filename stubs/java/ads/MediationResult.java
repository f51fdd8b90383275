// Stand-in for the Google Mobile Ads SDK's result of a mediation adapter's load (not served
// here): the code only hands it on.
package ads;

public class MediationResult {
}
