// Stand-in name: v8.f_2 is an R8-renamed library interface that could not be identified: its only implementer (service/NoOpCallback.java) overrides nothing and nothing in the tree calls it, so it stands as an empty interface.
package v8;

public interface f_2 {
}
