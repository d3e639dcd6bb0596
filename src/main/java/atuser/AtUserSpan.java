package atuser;

/**
 * One @-mention in a text being written: the user's id and name and the symbol shown before the
 * name ("@").
 */
public class AtUserSpan {
    private int userId;
    private String userName;
    private String symbol = "@";

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUid() {
        return userId;
    }

    public void setUid(int uid) {
        this.userId = uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickname() {
        return userName;
    }

    public void setNickname(String nickname) {
        this.userName = nickname;
    }

    public String getName() {
        return userName;
    }

    public void setName(String name) {
        this.userName = name;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    /** The text the mention shows, e.g. "@name". */
    public CharSequence getCharSequence() {
        return (symbol == null ? "" : symbol) + (userName == null ? "" : userName);
    }

    @Override
    public String toString() {
        return getCharSequence().toString();
    }
}
