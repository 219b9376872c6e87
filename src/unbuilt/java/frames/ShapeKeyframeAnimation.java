/*
 * Keyframe animation over ShapeData whose createAnimation wraps the inherited keyframes list in a
 * ShapeAnimatableValue.
 */
package frames;

import java.util.List;

public class ShapeKeyframeAnimation extends BaseKeyframeAnimation<ShapeData, ShapeData> {
  public ShapeKeyframeAnimation(List<Keyframe2<ShapeData>> keyframes) {
    super(keyframes);
  }

  @Override public AnimatableValue<ShapeData, ShapeData> createAnimation() {
    return new ShapeAnimatableValue(keyframes);
  }
}
