/*
 * Declares an empty package-private class that has no members.
 */
package mivinix.visualizer;

class TextTable
{
}
