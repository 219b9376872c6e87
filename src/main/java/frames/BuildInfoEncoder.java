/*
 * Encodes a BuildIdInfo into an ObjectEncoderContext as three named fields, arch, libraryName and
 * buildId, using descriptors built once when the class loads.
 */
package frames;

import java.io.IOException;

public final class BuildInfoEncoder implements ObjectEncoder
{
	public static final BuildInfoEncoder instance;

	public static final FieldDescriptor archKey;
	public static final FieldDescriptor buildIdKey;
	public static final FieldDescriptor libraryNameKey;

	static
	{
		instance = new BuildInfoEncoder();
		archKey = FieldDescriptor.of("arch");
		libraryNameKey = FieldDescriptor.of("libraryName");
		buildIdKey = FieldDescriptor.of("buildId");
	}

	@Override
	public final void encode(final Object value, final Object target) throws IOException {
		// The value must also be a BuildIdInfoValue, because every field is read through that
		// cast; any other type throws ClassCastException.
		final BuildIdInfo buildIdInfo = (BuildIdInfo)value;
		final ObjectEncoderContext context = (ObjectEncoderContext)target;
		context.add(BuildInfoEncoder.archKey, ((BuildIdInfoValue)buildIdInfo).arch);
		context.add(BuildInfoEncoder.libraryNameKey, ((BuildIdInfoValue)buildIdInfo).libraryName);
		context.add(BuildInfoEncoder.buildIdKey, ((BuildIdInfoValue)buildIdInfo).buildId);
	}
}
