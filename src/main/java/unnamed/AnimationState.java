/*
 * Holds one animation's running state: an observable current value and running flag, a vector, the
 * play time and the last frame timestamp.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * 动画状态。
 */
public final class AnimationState {
    public final Function0<Object> vectorizedSpec;

    /**
     * 类型转换器。
     */
    public final TypeConverter typeConverter;

    public final Object initialValue;

    /**
     * 开始时间。
     */
    public final long startTime;

    /**
     * 值的状态。
     */
    public final MutableState value;

    /**
     * 构造时传入向量的副本。
     */
    public AnimationVector animationSpec;

    /**
     * 播放时间。
     */
    public long playTime;

    /**
     * 上一帧时间戳，初始为 {@link Long#MIN_VALUE}。
     */
    public long lastFrameTime;

    /**
     * 是否动画还在运行。
     */
    public final MutableState running;

    /**
     * 构造器。
     *
     * @param value           值。
     * @param typeConverter   类型转换器。
     * @param animationSpec   向量。
     * @param playTime        播放时间。
     * @param initialVelocity 存入 {@link #initialValue} 的值。
     * @param startTime       开始时间。
     * @param vectorizedSpec  回调。
     */
    public AnimationState(Object value, TypeConverter typeConverter, AnimationVector animationSpec, long playTime, Object initialVelocity, long startTime, Function0<Object> vectorizedSpec) {
        this.typeConverter = typeConverter;
        this.initialValue = initialVelocity;
        this.startTime = startTime;
        this.vectorizedSpec = vectorizedSpec;
        // value and running are wrapped in mutable state holders so that readers observe updates;
        // running starts as TRUE.
        this.value = ComposeUtils.mutableStateOf(value);
        // The vector is not kept as passed but goes through CommonUtils.copyVector before being
        // stored.
        this.animationSpec = CommonUtils.copyVector(animationSpec);
        this.playTime = playTime;
        // Long.MIN_VALUE serves as a sentinel that no real frame time will match.
        this.lastFrameTime = Long.MIN_VALUE;
        this.running = ComposeUtils.mutableStateOf(Boolean.TRUE);
    }
}
