// GeckoLib stand-in.
package software.bernie.geckolib.animation;

public class RawAnimation {
    public String animationName;
    public static RawAnimation begin() { return new RawAnimation(); }
    public RawAnimation thenPlayAndHold(String animationName) {
        // Overwrites here; GeckoLib appends a stage.
        this.animationName = animationName;
        return this;
    }
}
