/*
 * Declares an empty data type with no fields or methods.
 */
package mivinix.datatypes;

public class TagFilter
{
}
