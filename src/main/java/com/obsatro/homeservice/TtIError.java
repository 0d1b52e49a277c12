package com.obsatro.homeservice;

/**
 * Carries one error report as six final values: message, id, code, debug text, severity and scope.
 * They are set once in the constructor and exposed through getters. No argument is validated, so
 * any field may be null, and toString prints null for absent ones.
 */
public final class TtIError
{
    /*package*/ final String message;

    /*package*/ final String errorId;

    /*package*/ final TtIErrorCode errorCode;

    /*package*/ final String debugMessage;

    /*package*/ final TtIErrorSeverity errorSeverity;

    /*package*/ final TtIErrorScope errorScope;

    /**
     * Arguments are stored as given, in the same order toString prints them; the enum fields
     * appear in that output by constant name.
     */
    public TtIError(
            String message,
            String errorId,
            TtIErrorCode errorCode,
            String debugMessage,
            TtIErrorSeverity errorSeverity,
            TtIErrorScope errorScope)
    {
        this.message = message;
        this.errorId = errorId;
        this.errorCode = errorCode;
        this.debugMessage = debugMessage;
        this.errorSeverity = errorSeverity;
        this.errorScope = errorScope;
    }

    public String getMessage()
    {
        return message;
    }

    public String getErrorId()
    {
        return errorId;
    }

    public TtIErrorCode getErrorCode()
    {
        return errorCode;
    }

    public String getDebugMessage()
    {
        return debugMessage;
    }

    public TtIErrorSeverity getErrorSeverity()
    {
        return errorSeverity;
    }

    public TtIErrorScope getErrorScope()
    {
        return errorScope;
    }

    @Override
    public String toString()
    {
        return "TtIError{" +
                "message=" + message +
                ",errorId=" + errorId +
                ",errorCode=" + errorCode +
                ",debugMessage=" + debugMessage +
                ",errorSeverity=" + errorSeverity +
                ",errorScope=" + errorScope +
        "}";
    }

}
