/*
 * An empty class, with no fields or methods.
 */
package mivinix.visualizer;

class ImageTable
{
}
