/*
 * Stand-in for the text library's marker of something that holds text runs.
 */
package unnamed;

public interface TextContent {
}
