// Stand-in for the ads SDK's ad request (AdRequest and its Builder); the stand-in reads nothing from it.
package ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
