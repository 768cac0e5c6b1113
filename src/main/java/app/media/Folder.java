/*
 * Describes a folder of videos by name, path, total size and video count, with equality based on
 * the name alone.
 */
package app.media;

public class Folder {
    public String name = null;
    public String path;
    public long totalSize = 0;
    public long totalVideos = 0;

    @Override
    public boolean equals(Object obj) {
        // isAssignableFrom also accepts subclass instances, so a subclass of Folder can equal a
        // Folder.
        if (obj == null || !Folder.class.isAssignableFrom(obj.getClass())) {
            return false;
        }
        Folder folder = (Folder) obj;
        String ownName = this.name;
        String otherName = folder.name;
        // Two null names count as equal; path, size and count play no part.
        return ownName != null ? ownName.equals(otherName) : otherName == null;
    }

    @Override
    public String toString() {
        // The text always shows isNewFolder as a fixed false, since the class has no such field.
        StringBuilder builder = new StringBuilder("Folder{isNewFolder=");
        builder.append(false);
        builder.append(", name='");
        builder.append(this.name);
        builder.append('\'');
        builder.append(", path='");
        builder.append(this.path);
        builder.append('\'');
        builder.append(", totalSize=");
        builder.append(this.totalSize);
        builder.append(", totalVideos=");
        builder.append(this.totalVideos);
        builder.append('}');
        return builder.toString();
    }
}
