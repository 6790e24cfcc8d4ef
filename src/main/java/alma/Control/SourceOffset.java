/*
 * Record of two offsets, two velocities and the SourceOffsetFrame they are expressed in. The
 * no-argument constructor leaves the numbers at 0.0 and frame null.
 */
package alma.Control;

public final class SourceOffset
	implements org.omg.CORBA.portable.IDLEntity
{
	public double longitudeOffset;
	public double latitudeOffset;
	public double longitudeVelocity;
	public double latitudeVelocity;
	public SourceOffsetFrame frame;
	
	public SourceOffset() 
	{
	}
	
	public SourceOffset(
		double longitudeOffset,
		double latitudeOffset,
		double longitudeVelocity,
		double latitudeVelocity,
		SourceOffsetFrame frame)
	{
		this.longitudeOffset = longitudeOffset;
		this.latitudeOffset = latitudeOffset;
		this.longitudeVelocity = longitudeVelocity;
		this.latitudeVelocity = latitudeVelocity;
		this.frame = frame;
	}

}
