// GeckoLib stand-in.
package software.bernie.geckolib.animatable;

public interface SingletonGeoAnimatable {
    void registerControllers(software.bernie.geckolib.animation.AnimatableManager.ControllerRegistrar controllers);
    software.bernie.geckolib.animatable.instance.AnimatableInstanceCache getAnimatableInstanceCache();
    /**
     * This stub triggers locally on any side and ignores relatedEntity, whereas GeckoLib sends a
     * packet to clients when this is called on the server.
     */
    default void triggerAnim(Object relatedEntity, long instanceId, String controllerName, String animName) {
        getAnimatableInstanceCache().getManagerForId(instanceId).get(controllerName).tryTriggerAnimation(animName);
    }
}
