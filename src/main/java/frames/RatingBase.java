/*
 * Abstract subtype of BaseModel that declares no members.
 */
package frames;

public abstract class RatingBase extends BaseModel {

}
